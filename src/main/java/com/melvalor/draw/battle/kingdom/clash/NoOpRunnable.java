/*
 * Runnable whose run does nothing; the failed-load callback posts it, so that delayed post starts
 * no further load.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class NoOpRunnable implements Runnable {
  public final RewardedInterstitialLoadCallback callback;

  public NoOpRunnable(RewardedInterstitialLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public
  void run() {
  }
}
