/*
 * Posted by show when no ad is held; it calls load, which does nothing while a load is running or
 * once an ad exists.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class ShowRetryTask implements Runnable {
  public final RewardedInterstitialManager manager;

  public ShowRetryTask(RewardedInterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    this.manager.load();

  }
}
