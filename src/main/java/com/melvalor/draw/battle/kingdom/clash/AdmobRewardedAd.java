/*
 * Loads and shows one rewarded ad at a time and keeps it in ad until it is dismissed or fails to
 * show. The constructor starts the first load. loadAd passes a RewardedLoadCallback to the SDK,
 * which writes ad, loading and retryAttempt back. show displays a held ad and reports whether it
 * did, so that RewardedShowTask can fall back to the rewarded interstitial.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdmobRewardedAd {
    public Context context;
    public String adUnitId;
    public RewardedAd ad;
    /**
     * Counts consecutive failed loads; delays use min(2, retryAttempt) as the exponent.
     */
    public int retryAttempt = 0;
    /**
     * True while a load request is outstanding; a callback clears it.
     */
    public boolean loading = false;

    public AdmobRewardedAd(Context context) {
        this.context = context;
        this.adUnitId = "ca-app-pub-3940256099942544/5224354917";
        loadAd();
    }

    public final boolean isReady() {
        boolean isReady = ad != null;
        Log.w("AdmobRewardedAd", "isready=" + isReady);
        return isReady;
    }

    public final void loadAd() {
        // At most one request in flight, and no load replaces an ad that is still held.
        if (!this.loading && this.ad == null) {
            Log.e("AdmobRewardedAd", "loadAd = " + this.adUnitId);
            this.loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, adUnitId, adRequest, new RewardedLoadCallback(this));
        }
    }

    public final boolean show() {
        if (this.ad == null) {
            Log.d("AdmobRewardedAd", "The rewarded ad wasn't ready yet.");
            return false;
        }
        this.ad.show((Activity) this.context, new RewardListener(this));
        return true;
    }
}
