/*
 * Receives the result of one load started by RewardedInterstitialManager.load and writes it back
 * into that manager's fields. Success stores the ad, resets the failure count and attaches
 * RewardedInterstitialContentCallback. Failure clears the ad, counts the attempt and posts another
 * load after the backoff.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
  public final RewardedInterstitialManager manager;

  public RewardedInterstitialLoadCallback(RewardedInterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public
  void onAdFailedToLoad(LoadAdError error) {
    Log.d("AdmobRewardedInterstitalAd", error.toString());
    this.manager.loading = false;
    // The counter is incremented before the delay is computed, so the first failure gives 2000 ms
    // and every later one 4000 ms.
    int retryAttempt = ++this.manager.retryAttempt;
    this.manager.ad = null;
    long delayMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0D, Math.min(2, retryAttempt)));
    Log.i("AdmobRewardedInterstitalAd", "Ads code="+error.getCode()+"retryAttempt"+this.manager.retryAttempt+" delaymillis="+delayMillis);

    // The raised retryAttempt also lengthens the waits used by scheduleRetry, show and the content
    // callback.
    new Handler().postDelayed(new RewardedInterstitialRetryTask(this.manager), delayMillis);
  }



  @Override
  public
  void onAdLoaded(RewardedInterstitialAd ad) {
    Log.d("AdmobRewardedInterstitalAd", "Ad was loaded.");
    this.manager.loading = false;
    this.manager.retryAttempt = 0;
    this.manager.ad = ad;
    ad.setFullScreenContentCallback(new RewardedInterstitialContentCallback(this));
  }
}
