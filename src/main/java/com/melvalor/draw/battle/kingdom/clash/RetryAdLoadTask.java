/*
 * Runnable that calls loadAd on its AdmobRewardedAd, so that a load can be posted with a delay.
 */
package com.melvalor.draw.battle.kingdom.clash;

public final class RetryAdLoadTask implements Runnable {
  public final AdmobRewardedAd manager;

  public RetryAdLoadTask(AdmobRewardedAd manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    this.manager.loadAd();
  }
}
