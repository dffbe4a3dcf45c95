/*
 * Runnable that calls load on its RewardedInterstitialManager; scheduleRetry and the failed-load
 * callback post it to run after the backoff delay.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class RewardedInterstitialRetryTask implements Runnable {
  public final RewardedInterstitialManager manager;

  public RewardedInterstitialRetryTask(RewardedInterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    manager.load();
  }
}
