/*
 * Runnable whose run does nothing.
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
