/*
 * Stand-in, not the Google Mobile Ads SDK: the error a failed load hands its callback.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
