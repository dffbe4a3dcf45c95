/*
 * Stand-in, not the Google Mobile Ads SDK: an interstitial ad; it loads and shows as
 * StandInFullScreenAd does.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public final class InterstitialAd extends StandInFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answer(adUnitId, callback, new InterstitialAd());
    }

    public void show(Activity activity) {
        play(null);
    }
}
