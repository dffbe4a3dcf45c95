/*
 * Receives the result of one load started by AdmobRewardedAd.loadAd and writes it back into that
 * wrapper's fields. Success stores the ad, resets the failure count and attaches
 * RewardedContentCallback. Failure clears the ad, counts the attempt and posts RetryAdLoadTask.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
  public final AdmobRewardedAd rewardedAd;

  public RewardedLoadCallback(AdmobRewardedAd rewardedAd) {
    this.rewardedAd = rewardedAd;
  }

  @Override
  public
  void onAdFailedToLoad(LoadAdError error) {
    Log.d("AdmobRewardedAd", error.toString());
    this.rewardedAd.loading = false;
    this.rewardedAd.ad = null;
    // The counter is incremented before the delay is computed, so the first failure gives 2000 ms
    // and every later one 4000 ms.
    int retryAttempt = ++this.rewardedAd.retryAttempt;
    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(2, retryAttempt)));
    new Handler().postDelayed(new RetryAdLoadTask(this.rewardedAd), delayMillis);
  }

  @Override
  public
  void onAdLoaded(RewardedAd ad) {
    Log.d("AdmobRewardedAd", "Ad was loaded.");
    this.rewardedAd.loading = false;
    this.rewardedAd.retryAttempt = 0;
    this.rewardedAd.ad = ad;
    ad.setFullScreenContentCallback(new RewardedContentCallback(this));
  }
}
