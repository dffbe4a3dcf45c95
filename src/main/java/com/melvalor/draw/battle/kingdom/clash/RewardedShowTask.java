/*
 * Task posted by AdManager.ShowRewardedAds that tries the shared rewarded ad first and uses its
 * show() result to decide whether to fall back.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.util.Log;

public final class RewardedShowTask
        implements Runnable {
    final public void run() {
        try {
            Log.w("AdManagerAdmob", "ShowRewardedAds==1");
            boolean result = false;
            if (AdManager.admobrewardedad != null) {
                Log.e("AdManagerAdmob", "admobrewardedad resume");
                result = AdManager.admobrewardedad.show();
            } else {
                Log.e("AdManagerAdmob", "admobrewardedad= failed=");
            }

            // 激励广告未展示时改用插页式激励广告
            if (!result) {
                Log.e("AdManagerAdmob", "admobrewardedinterstitialad= show =");
                // This has no null check: if the rewarded interstitial was never created, the
                // NullPointerException is caught and logged below.
                AdManager.admobrewardedinterstitialad.show(false);
            }
        } catch (Exception e) {
            Log.e("AdManagerAdmob", "ShowRewardedAds error=" + e);
        }
    }
}
