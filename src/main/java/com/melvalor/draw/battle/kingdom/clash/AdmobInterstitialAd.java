/*
 * Loads and shows one interstitial ad at a time and keeps it in ad until it is dismissed or fails
 * to show. The constructor posts the first load. loadAd passes a LoadCallback to the SDK, which
 * writes ad and failCount back. show displays a held ad, or schedules another load. new Handler()
 * binds to the calling thread's Looper, so construction and show need such a thread.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

public final class AdmobInterstitialAd {
    public Context context;
    public String tag = "AdmobInterstitialAd";
    public String adUnitId;
    public InterstitialAd ad;
    /**
     * Set while a shown ad is on screen; InterstitialContentCallback clears it on dismissal.
     */
    public boolean showing = false;
    /**
     * Counts consecutive failed loads; delays use min(2, failCount) as the exponent.
     */
    public int failCount = 0;

    public AdmobInterstitialAd(Context context) {
        this.context = context;
        this.adUnitId = "ca-app-pub-3940256099942544/1033173712";
        try {
            new Handler().post(new InterstitialLoadTask(this));
        } catch (Exception e) {
        }
    }

    public final boolean isReady() {
        boolean isReady = ad != null;
        Log.w(tag, "isready=" + isReady);
        return isReady;
    }

    public final void loadAd() {
        // No load replaces an ad that is still held.
        if (this.ad == null) {
            Log.e(tag, "loadAd = " + this.adUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, adUnitId, adRequest, new LoadCallback(this));
        }
    }

    public final void show(boolean showToast) {
        if (this.ad != null) {
            this.showing = true;
            this.ad.show((Activity) this.context);
            return;
        }
        Log.d(tag, "The interstitial ad wasn't ready yet.");
        // No ad was shown: optionally tell the user and schedule another load
        if (showToast) {
            Toast.makeText(this.context, "No Interstitial Ads Ready", Toast.LENGTH_SHORT).show();
        }
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, this.failCount)));
        new Handler().postDelayed(new InterstitialLoadTask(this), delayMillis);
    }

    /**
     * Receives the result of one load and writes it back into the wrapper. Success stores the ad,
     * resets the failure count and attaches InterstitialContentCallback. Failure clears the ad,
     * counts the attempt and posts InterstitialRetryTask after 2^min(2, failCount) seconds.
     */
    public static final class LoadCallback extends InterstitialAdLoadCallback {
        public final AdmobInterstitialAd interstitialAd;

        public LoadCallback(AdmobInterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            Log.d(interstitialAd.tag, "Ad was loaded.");
            interstitialAd.ad = ad;
            interstitialAd.failCount = 0;
            ad.setFullScreenContentCallback(new InterstitialContentCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            Log.d(interstitialAd.tag, error.toString());
            interstitialAd.ad = null;
            interstitialAd.failCount++;
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, interstitialAd.failCount)));
            new Handler().postDelayed(new InterstitialRetryTask(interstitialAd), delayMillis);
        }
    }
}
