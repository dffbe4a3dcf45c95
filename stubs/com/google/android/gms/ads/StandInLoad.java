/*
 * Stand-in, not the Google Mobile Ads SDK: how every stand-in ad answers a load. The answer is
 * posted on the main looper, never given inside the call: an ad for a non-empty ad unit id, a
 * LoadAdError for an empty one.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class StandInLoad {
    public static void answer(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: the ad unit id is empty."));
            } else {
                loaded.run();
            }
        });
    }
}
