/*
 * Shows the shared interstitial on the UI thread for AdManager.ShowAds, passing along the flag it
 * was built with. It skips silently when no wrapper exists and swallows exceptions.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class InterstitialShowTask
        implements Runnable {
    public final boolean showToast;

    public InterstitialShowTask(boolean showToast) {
        this.showToast = showToast;
    }

    final public void run() {
        try {
            AdmobInterstitialAd interstitialAd = AdManager.admobinterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(this.showToast);
            }
        } catch (Exception e) {
        }
    }
}
