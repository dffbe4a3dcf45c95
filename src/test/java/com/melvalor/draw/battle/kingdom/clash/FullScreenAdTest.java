/*
 * Exercises the interstitial, rewarded and rewarded-interstitial ads through AdManager's show
 * methods, moving the main looper clock forward so that loads, shows, dismissals and retries run.
 * Several tests blank adUnitId to force load failures, then restore the test unit id and check
 * that the backoff retry brings the ad back.
 */
package com.melvalor.draw.battle.kingdom.clash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FullScreenAdTest extends AdTestBase {
    @Test
    public void showAdsShowsTheLoadedInterstitialAndReloadsAfterDismissal() {
        // 2000 ms lets the loads posted during setup finish.
        idle(2000);
        assertTrue(manager.IsIntersReady());
        manager.ShowAds(false);
        assertTrue(logs("TAG").contains("The ad was shown."));
        // idle(0) lets the dismissal run, which clears the ad and the showing flag; the reload
        // follows 1000 ms later, 2^0 s, since a successful load had reset failCount.
        idle(0);
        assertFalse(manager.IsIntersReady());
        assertFalse(AdManager.admobinterstitialAd.showing);
        idle(1000);
        assertTrue(manager.IsIntersReady());
    }

    @Test
    public void interstitialWithoutAdToastsAndAFailedLoadIsRetried() {
        AdmobInterstitialAd interstitial = AdManager.admobinterstitialAd;
        // Blanked before the posted first load runs, so idle(0) sees exactly one failure.
        interstitial.adUnitId = "";
        idle(0);
        assertEquals(1, interstitial.failCount);
        manager.ShowAds(true);
        assertEquals("No Interstitial Ads Ready", ShadowToast.getTextOfLatestToast());
        interstitial.adUnitId = "ca-app-pub-3940256099942544/1033173712";
        // The failure retry and the load that show(true) schedules both wait 2^min(2, 1) = 2 s, so
        // at 1999 ms there is no ad and at 2000 ms there is one.
        idle(1999);
        assertFalse(manager.IsIntersReady());
        idle(1);
        assertTrue(manager.IsIntersReady());
        assertEquals(0, interstitial.failCount);
    }

    @Test
    public void showRewardedAdsEarnsTheRewardAndReloadsAfterDismissal() {
        // Right after setup no rewarded ad has loaded, so the first call earns nothing.
        manager.ShowRewardedAds(false);
        assertFalse(AdManager.GetVideoStatus());
        idle(2000);
        manager.ShowRewardedAds(false);
        assertTrue(AdManager.GetVideoStatus());
        assertTrue(logs("AdmobRewardedAd").contains("The user earned the reward."));
        idle(0);
        assertFalse(AdManager.admobrewardedad.isReady());
        idle(1000);
        assertTrue(AdManager.admobrewardedad.isReady());
    }

    @Test
    public void withoutRewardedAdTheRewardedInterstitialIsShownAndTheLoadIsRetried() {
        idle(2000);
        AdmobRewardedAd rewarded = AdManager.admobrewardedad;
        // Clearing the ad and blanking the id makes loadAd fail once, giving retryAttempt 1.
        rewarded.ad = null;
        rewarded.adUnitId = "";
        rewarded.loadAd();
        idle(0);
        assertEquals(1, rewarded.retryAttempt);
        // With no rewarded ad, the rewarded interstitial is shown instead, and its reward is
        // logged under its own tag.
        manager.ShowRewardedAds(false);
        assertTrue(AdManager.GetVideoStatus());
        assertTrue(logs("AdmobRewardedInterstitalAd").contains("The user earned the reward."));
        rewarded.adUnitId = "ca-app-pub-3940256099942544/5224354917";
        // The retry posted 2^1 s = 2000 ms after the failure loads with the restored id.
        idle(2000);
        assertTrue(rewarded.isReady());
    }

    @Test
    public void showRewardedInterstitialAdsEarnsTheRewardAndLogsTheImpression() {
        idle(2000);
        manager.ShowRewardedInterstitialAds(true);
        assertTrue(AdManager.GetVideoStatus());
        assertTrue(logs("FA").stream().anyMatch(log -> log.contains("name=AD_IMPRESSION_REWARDED_INTERSTITIAL")));
    }

    @Test
    public void rewardedInterstitialWithoutAdToastsAndLoads() {
        // No ad has loaded yet, so the call toasts and reports no reward; the ad is expected
        // within 1000 ms.
        manager.ShowRewardedInterstitialAds(true);
        assertEquals("No Rewarded Ads Ready", ShadowToast.getTextOfLatestToast());
        assertFalse(AdManager.GetVideoStatus());
        idle(1000);
        assertTrue(manager.IsRewardedInterstitialReady());
    }

    @Test
    public void failedRewardedInterstitialLoadIsRetriedAfterItsBackoff() {
        RewardedInterstitialManager rewardedInterstitial = AdManager.admobrewardedinterstitialad;
        // The blanked load fails within 1000 ms; the retry, 2^1 s = 2000 ms later, uses the
        // restored id.
        rewardedInterstitial.adUnitId = "";
        idle(1000);
        assertEquals(1, rewardedInterstitial.retryAttempt);
        rewardedInterstitial.adUnitId = "ca-app-pub-3940256099942544/5354046379";
        idle(2000);
        assertTrue(manager.IsRewardedInterstitialReady());
    }
}
