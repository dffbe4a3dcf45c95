/*
 * Shows the shared interstitial on the UI thread for AdManager.ShowAds, passing along the flag it
 * was built with. It skips silently when no wrapper exists and swallows exceptions.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class InterstitialShowTask
        implements Runnable {
    public final boolean show;

    public InterstitialShowTask(boolean value) {
        this.show = value;
    }

    final public void run() {
        try {
            AdmobInterstitialAd interstitialAd = AdManager.admobinterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this.show);
            }
        } catch (Exception e) {
        }
    }
}
