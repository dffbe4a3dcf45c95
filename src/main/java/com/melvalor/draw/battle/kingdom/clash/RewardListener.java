/*
 * Marks a reward as earned for rewarded ads by setting the static AdManager.videostatus flag and
 * logging; the reward amount and type are not used.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
  public final AdmobRewardedAd manager;

  public RewardListener(AdmobRewardedAd manager) {
    this.manager = manager;
  }

  @Override
  public
  void onUserEarnedReward(RewardItem item) {
    AdManager.videostatus = true;
    Log.d("AdmobRewardedAd", "The user earned the reward.");
  }
}
