/*
 * Runnable that calls loadAd on the AdmobInterstitialAd it was built with, so that a load can be
 * posted to a Handler.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class InterstitialLoadTask
        implements Runnable {
    public final AdmobInterstitialAd interstitialAd;

    public InterstitialLoadTask(AdmobInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    final public void run() {
        this.interstitialAd.loadAd();
    }
}
