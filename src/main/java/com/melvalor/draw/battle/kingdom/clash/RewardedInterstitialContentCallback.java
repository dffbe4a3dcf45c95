/*
 * Handles full-screen events for the rewarded interstitial ad that
 * RewardedInterstitialLoadCallback attaches on load, reaching the manager through holder.manager.
 * Dismissal clears the manager's ad and loading flag and posts load after a backoff of 2^min(2,
 * retryAttempt) seconds.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialContentCallback extends FullScreenContentCallback {
  public final RewardedInterstitialLoadCallback holder;

  public RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public
  final void onAdClicked() {
    Log.d("AdmobRewardedInterstitalAd", "Ad was clicked.");
  }

  @Override
  public
  final void onAdDismissedFullScreenContent() {
    Log.d("AdmobRewardedInterstitalAd", "Ad dismissed fullscreen content.");
    this.holder.manager.ad = null;
    this.holder.manager.loading = false;
      // onAdLoaded resets retryAttempt to 0, so after a normal dismissal this delay is 1000 ms.
      // The try block stops any failure in creating the Handler from escaping the callback.
      try {final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(2, this.holder.manager.retryAttempt)));
          (new Handler()).postDelayed(new Runnable() {
              @Override
              public final void run() {
                  holder.manager.load();
              }
          }, delayMillis);
      } catch (Exception e) {

      }
  }

  @Override
  public
  final void onAdFailedToShowFullScreenContent(AdError error) {
    Log.e("AdmobRewardedInterstitalAd", "Ad failed to show fullscreen content.");
    // Only ad is cleared here. loading keeps its value and no reload is posted, so the next
    // request comes from a later load call, such as the one ShowRetryTask makes.
    this.holder.manager.ad = null;
  }

  @Override
  public
  final void onAdImpression() {
    Log.d("AdmobRewardedInterstitalAd", "Ad recorded an impression.");
  }

  @Override
  public
  final void onAdShowedFullScreenContent() {
    Log.d("AdmobRewardedInterstitalAd", "Ad showed fullscreen content.");
  }
}
