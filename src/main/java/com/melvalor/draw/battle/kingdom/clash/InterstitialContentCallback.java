/*
 * Full-screen callback for one loaded interstitial, reached through the LoadCallback that owns it.
 * Dismissal clears the shared ad reference and the showing flag, then schedules a reload. A show
 * failure only clears the reference.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class InterstitialContentCallback
        extends FullScreenContentCallback {
    public final AdmobInterstitialAd.LoadCallback owner;

    public InterstitialContentCallback(AdmobInterstitialAd.LoadCallback owner) {
        this.owner = owner;
    }

    /**
     * Clearing ad first stops the dismissed ad from being shown again before the reload completes.
     */
    final public void onAdDismissedFullScreenContent() {
        this.owner.interstitialAd.ad = null;
        this.owner.interstitialAd.showing = false;
        Log.d("TAG", "The ad was dismissed.");
        try {
            // The wait is 2^min(2, failCount) seconds: 1 s with no failures, 2 s after one, and 4
            // s from two on. new Handler() binds to the Looper of the thread that delivered this
            // callback, so loadAd runs on that thread.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, this.owner.interstitialAd.failCount)));
            // 创建 Handler 对象并设置延迟时间
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    owner.interstitialAd.loadAd();
                }
            }, delayMillis);
        } catch (Exception e) {
        }
    }

    final public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Drops the reference so that the ad that failed is not offered for showing again.
        this.owner.interstitialAd.ad = null;
        Log.d("TAG", "The ad failed to show.");
    }

    final public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
