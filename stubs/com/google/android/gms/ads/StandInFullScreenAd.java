/*
 * Stand-in, not the Google Mobile Ads SDK: what the stand-in interstitial, rewarded and rewarded
 * interstitial ads share. The first show plays the ad through: showed, impression, the reward for
 * a rewarded kind, and then, posted, dismissed, as when the player closes it. A second show of the
 * same ad fails to show.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInFullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected static <T> void answer(String adUnitId, AdLoadCallback<T> callback, T ad) {
        StandInLoad.answer(adUnitId, () -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
    }

    protected void play(OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = this.callback;
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(2, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
        }
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
