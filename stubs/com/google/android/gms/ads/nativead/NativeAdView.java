/*
 * Stand-in, not the Google Mobile Ads SDK: the frame a native ad is shown in. The real view is
 * told which of its views show which asset, to track clicks; the stand-in tracks none, so the
 * setters only accept what they are handed.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
