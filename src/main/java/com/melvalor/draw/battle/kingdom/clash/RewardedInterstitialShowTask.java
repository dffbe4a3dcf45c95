/*
 * Shows the shared rewarded interstitial on the UI thread for
 * AdManager.ShowRewardedInterstitialAds, passing on its flag. It does nothing when the wrapper is
 * null and ignores exceptions.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class RewardedInterstitialShowTask
        implements Runnable {
    public final boolean showToast;

    public RewardedInterstitialShowTask(boolean showToast) {
        this.showToast = showToast;
    }

    final public void run() {
        try {
            RewardedInterstitialManager rewardedInterstitialAd = AdManager.admobrewardedinterstitialad;
            if (rewardedInterstitialAd != null) {
                rewardedInterstitialAd.show(this.showToast);
            }
        } catch (Exception e) {
        }
    }
}
