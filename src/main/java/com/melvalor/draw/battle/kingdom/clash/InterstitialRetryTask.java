/*
 * Runnable that calls loadAd on its AdmobInterstitialAd; its body is the same as
 * InterstitialLoadTask's.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class InterstitialRetryTask
        implements Runnable {
    public final AdmobInterstitialAd interstitialAd;

    public InterstitialRetryTask(AdmobInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    final public void run() {
        this.interstitialAd.loadAd();
    }
}
