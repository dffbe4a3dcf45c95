/*
 * Stand-in, not the Google Mobile Ads SDK: loads one native ad for an ad unit, answering as
 * StandInLoad does.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // Always answers with fixed text assets, where the real SDK serves ads fetched for the
        // unit.
        StandInLoad.answer(builder.adUnitId, () -> builder.nativeAdListener.onNativeAdLoaded(new NativeAd(
                "Stand-in native ad", "Served by the ads stand-in for " + builder.adUnitId + ".", "Install")),
                builder.adListener::onAdFailedToLoad);
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() {
        };

        /**
         * This stub ignores the context.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
