/*
 * Global layout listener that starts the banner load on the first layout pass after the AdView is
 * attached. Later passes find layoutDone set and do nothing.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.view.ViewTreeObserver;

public final class BannerLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BannerAd banner;

    public BannerLayoutListener(BannerAd banner) {
        this.banner = banner;
    }

    @Override
    final public void onGlobalLayout() {
        if (!banner.layoutDone) {
            banner.layoutDone = true;
            banner.loadBanner();
        }
    }
}
