/*
 * Stand-in, not the Google Mobile Ads SDK: a rewarded interstitial ad; it loads and shows as
 * StandInFullScreenAd does.
 */
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

public final class RewardedInterstitialAd extends StandInFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
        answer(adUnitId, callback, new RewardedInterstitialAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        play(rewardListener);
    }
}
