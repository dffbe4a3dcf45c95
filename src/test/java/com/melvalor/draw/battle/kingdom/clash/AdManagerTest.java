/*
 * Checks AdManager's setup and small helpers on the fresh instance AdTestBase starts for each
 * test. They cover GetInstance building the ad wrappers once while later entry points reuse them,
 * consent being obtained and then remembered, screen size reported in pixels, and the analytics
 * event that LogLevel logs.
 */
package com.melvalor.draw.battle.kingdom.clash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.ump.FormError;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

public class AdManagerTest extends AdTestBase {
    @Test
    public void getInstanceSetsUpOnceAndLaterCallsReuseIt() throws Exception {
        AdmobInterstitialAd interstitial = AdManager.admobinterstitialAd;
        assertNotNull(interstitial);
        assertNotNull(AdManager.admobrewardedad);
        assertNotNull(AdManager.admobrewardedinterstitialad);
        BannerAd banner = field("admobbanner");
        assertSame(activity, banner.context);

        // A second Activity must not replace anything: GetInstance, Init and the constructor all
        // leave the same manager, interstitial and banner in place.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(manager, AdManager.GetInstance(other));
        manager.Init(other);
        new AdManager(other);
        assertSame(interstitial, AdManager.admobinterstitialAd);
        assertSame(banner, field("admobbanner"));
        // Exactly one app_open event shows that setup ran a single time across all those calls.
        assertEquals(1, logs("FA").stream().filter(log -> log.contains("name=app_open")).count());
    }

    @Test
    public void requestConsentObtainsConsentAndASecondRequestAnswersAtOnce() {
        ConsentManager consent = new ConsentManager(activity);
        assertFalse(consent.canRequestAds());
        List<FormError> errors = new ArrayList<>();
        // The listener receives null on success, and afterwards canRequestAds is true.
        consent.requestConsent(activity, errors::add);
        assertEquals(1, errors.size());
        assertNull(errors.get(0));
        assertTrue(consent.canRequestAds());

        // The second request answers at once with another null, and a new ConsentManager already
        // reports consent, so the result outlives the instance.
        consent.requestConsent(activity, errors::add);
        consent.refreshPrivacyOptionsStatus();
        assertEquals(2, errors.size());
        assertNull(errors.get(1));
        assertTrue(new ConsentManager(activity).canRequestAds());
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    public void screenSizeIsInPixels() {
        // w400dp at xhdpi, 2 px per dp, gives 800 px wide; h700dp gives 1400 px high.
        assertEquals(800, manager.getScreenWidth());
        assertEquals(1400, manager.getScreenHeight());
    }

    @Test
    public void logLevelLogsTheGameEvent() {
        manager.LogLevel("level_end", "level", "3");
        assertTrue(logs("FA").contains("Logging event: name=level_end, params=Bundle[{level=3}]"));
    }
}
