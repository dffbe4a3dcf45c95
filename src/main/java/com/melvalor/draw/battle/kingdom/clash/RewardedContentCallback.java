/*
 * Reacts to full-screen events of a rewarded ad held by a RewardedLoadCallback, reaching the
 * shared state through holder.rewardedAd. Clicks, impressions and showing are only logged. When
 * the ad is dismissed or fails to show, the stored ad and the loading flag are cleared and loadAd
 * is posted after a delay of 2^min(2, retryAttempt) seconds, so a new ad is requested once the old
 * one is gone.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedContentCallback extends FullScreenContentCallback {
  public final RewardedLoadCallback holder;

  public RewardedContentCallback(RewardedLoadCallback holder) {
    this.holder = holder;
  }

  @Override
  public
  final void onAdClicked() {
    Log.d("AdmobRewardedAd", "Ad was clicked.");
  }

  @Override
  public
  final void onAdDismissedFullScreenContent() {
    Log.d("AdmobRewardedAd", "Ad dismissed fullscreen content.");
    this.holder.rewardedAd.ad = null;
    this.holder.rewardedAd.loading = false;
      try {
          // A retryAttempt of 0 gives 1000 ms and 1 gives 2000 ms; 2 or more is capped at 4000 ms.
          final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(2, this.holder.rewardedAd.retryAttempt)));
          (new Handler()).postDelayed(new Runnable() {
              @Override
              public final void run() {
                  holder.rewardedAd.loadAd();
              }
          }, delayMillis);
      } catch (Exception e) {

      }
  }

  @Override
  public
  final void onAdFailedToShowFullScreenContent(AdError error) {
    Log.e("AdmobRewardedAd", "Ad failed to show fullscreen content.");
    this.holder.rewardedAd.ad = null;
    this.holder.rewardedAd.loading = false;
      try {final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(2, this.holder.rewardedAd.retryAttempt)));
          (new Handler()).postDelayed(new Runnable() {
              @Override
              public final void run() {
                  holder.rewardedAd.loadAd();
              }
          }, delayMillis);
      } catch (Exception e) {

      }
  }

  @Override
  public
  final void onAdImpression() {
    Log.d("AdmobRewardedAd", "Ad recorded an impression.");
  }

  @Override
  public
  final void onAdShowedFullScreenContent() {
    Log.d("AdmobRewardedAd", "Ad showed fullscreen content.");
  }
}
