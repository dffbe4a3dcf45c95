/*
 * Stand-in, not the Google Mobile Ads SDK: the state that MobileAds.initialize reports.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    @Override
    public String toString() {
        return "InitializationStatus{stand-in ready}";
    }
}
