/*
 * Records a reward from the rewarded interstitial by setting the static AdManager.videostatus flag
 * after logging. The amount and type of the RewardItem are not used, so every reward counts the
 * same.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class InterstitialRewardListener implements OnUserEarnedRewardListener {
  public final RewardedInterstitialManager manager;

  public InterstitialRewardListener(RewardedInterstitialManager manager) {
    this.manager = manager;
  }

  @Override
  public
  void onUserEarnedReward(RewardItem it) {
    Log.d("AdmobRewardedInterstitalAd", "The user earned the reward.");
    AdManager.videostatus = true ;
  }
}
