/*
 * Loads and shows one rewarded interstitial ad at a time and keeps it in ad until it is dismissed
 * or fails. The constructor posts the first load. load passes a RewardedInterstitialLoadCallback
 * to the SDK, which writes ad, loading and retryAttempt back. show displays a held ad, or
 * schedules another load. new Handler() binds to the calling thread's Looper, so construction and
 * show need such a thread; without one the catch skips the posting.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardedInterstitialManager {

  private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
  public Context context;
  public String adUnitId;
  public RewardedInterstitialAd ad;
  /**
   * Counts consecutive failed loads. Delays use only min(2, retryAttempt) as the exponent, so a
   * wait never exceeds 4 s.
   */
  public int retryAttempt = 0;
  /**
   * True while a load request is outstanding; a callback clears it.
   */
  public boolean loading = false;

  public RewardedInterstitialManager(Context context) {
  this.context = context;
    this.adUnitId = "ca-app-pub-3940256099942544/5354046379";

    // With retryAttempt at 0, the first load runs 1000 ms after construction rather than at once.
    this.scheduleRetry();
  }

  public final void scheduleRetry() {
      try {final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(2, this.retryAttempt)));
          (new Handler()).postDelayed(new RewardedInterstitialRetryTask(this), delayMillis);
      } catch (Exception e) {

      }
  }

  public final boolean isReady() {
      boolean isReady = false;
      try {
          isReady = (ad != null);
      } catch (Exception e) {

      }
      Log.w("AdmobRewardedInterstitalAd", "isready="+isReady);
      return isReady;
  }

  public final void load(){
      // Together the two guards allow at most one request in flight, and no load replaces an ad
      // that is still held.
      if (!this.loading) {
          if (this.ad == null) {
              Log.e("AdmobRewardedInterstitalAd", "loadAd = " + this.adUnitId);
              this.loading = true;
              AdRequest adRequest = new AdRequest.Builder().build();
              RewardedInterstitialAd.load(context, adUnitId, adRequest, new RewardedInterstitialLoadCallback(this));
          }
      }
  }

  public final void show(boolean showToast) {
      RewardedInterstitialAd interstitialAd = this.ad;
      try {
          if (interstitialAd != null) {
              // The context must be an Activity. Otherwise the cast throws, and the catch logs it
              // and returns with no toast, retry or analytics event.
              interstitialAd.show((Activity)this.context, new InterstitialRewardListener(this));
          } else {
              Log.d("AdmobRewardedInterstitalAd", "The rewarded ad wasn't ready yet.");
          }
      } catch (Exception e) {
          Log.e("AdmobRewardedInterstitalAd", "showrewardedInterstitialAd error" + e);
          return;
      }

      // No ad was shown: optionally tell the user and schedule another load
      if (interstitialAd == null) {
          if (showToast) {
              try {
                  Toast.makeText(this.context, "No Rewarded Ads Ready", Toast.LENGTH_SHORT).show();
              } catch (Exception e) {

              }
          }

          try {
              final long delayMillis = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0D, Math.min(2, this.retryAttempt)));
              new Handler().postDelayed(new ShowRetryTask(this), delayMillis);
          } catch (Exception e) {

          }
          return;
      }

      // Reached only after show was called on a held ad. The event is logged as soon as show
      // returns, not from the SDK impression callback.
      try {
          AdManager.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
          Bundle bundle = new Bundle();
          bundle.putString("ad_platform", "Admob");
          AdManager.mFirebaseAnalytics.logEvent("AD_IMPRESSION_REWARDED_INTERSTITIAL", bundle);
      } catch (Exception e) {

      }

  }

}
