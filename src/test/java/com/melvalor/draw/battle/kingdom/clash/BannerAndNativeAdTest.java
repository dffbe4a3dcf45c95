/*
 * Drives the banner and native ads through AdManager on Robolectric and checks the views they
 * place in the Activity's content view. The banner tests follow each load through the
 * AdmobBannerAd log and failCount while moving the looper clock forward. The native tests set
 * colours, alignment, a position or a size, show the ad, then inspect the NativeAdView tree, its
 * layout, and what hide and destroy leave behind.
 */
package com.melvalor.draw.battle.kingdom.clash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class BannerAndNativeAdTest extends AdTestBase {
    @Test
    public void bannerLoadsAfterTheFirstLayoutAndHidesAndShows() throws Exception {
        BannerAd banner = field("admobbanner");
        // After 100 ms the size has been logged but no load has finished; onAdLoaded is expected
        // within the next 1000 ms.
        idle(100);
        assertTrue(logs("AdmobBannerAd").contains("adsize = 320=50"));
        assertFalse(logs("AdmobBannerAd").contains("onAdLoaded"));
        idle(1000);
        assertTrue(logs("AdmobBannerAd").contains("onAdLoaded"));
        assertEquals(0, banner.failCount);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is expected as the content view's first child.
        assertSame(banner.adView, content.getChildAt(0));
        manager.BannerHide();
        assertEquals(View.INVISIBLE, banner.adView.getVisibility());
        manager.BannerShow();
        assertEquals(View.VISIBLE, banner.adView.getVisibility());
    }

    @Test
    public void failedBannerLoadIsRetriedAfterItsBackoff() throws Exception {
        BannerAd banner = field("admobbanner");
        // An empty unit id makes each load fail; the test expects one failure by 1100 ms, still
        // one at 2600 ms, and a second by 3600 ms.
        banner.adUnitId = "";
        idle(1100);
        assertEquals(1, banner.failCount);
        idle(1500);
        assertEquals(1, banner.failCount);
        idle(1000);
        assertEquals(2, banner.failCount);
    }

    @Test
    public void bannerBelowAndroid11TakesTheDisplayWidthWhileItsParentHasNone() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to Q only around start and restored in finally, so later tests see the
        // real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            // create() alone leaves the Activity unlaid, so its content view has no width; the
            // global-layout event is fired by hand, and the "adsize = 320=50" log is still
            // expected.
            start(Robolectric.buildActivity(Activity.class).create().get());
            activity.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnGlobalLayout();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(logs("AdmobBannerAd").contains("adsize = 320=50"));
    }

    @Test
    public void showNativeAdWithSizeShowsTheAdInItsContainer() throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout game = new FrameLayout(activity);
        content.addView(game, 0);
        manager.NativeAdsInit(activity);
        // idle(0) lets the loaded callback run, so the ad is ready before it is styled.
        idle(0);
        assertTrue(manager.IsNativeAdReady());
        manager.setNativeAdBackgroundColor("#FFEEDD");
        manager.setNativeAdButtonColor("#3366FF");
        manager.setNativeAdButtonAlignBottom(true);
        manager.showNativeAdWithSize(0, 100, 320, 250);
        // setNativeWidth(0) comes after the show, and the assertions expect the shown view and
        // adWidth both to keep 320.
        manager.setNativeWidth(0);
        idle(0);

        // Child 0 is the game and child 1 the banner, so the container that showNativeAdWithSize
        // added is child 2.
        FrameLayout container = (FrameLayout) content.getChildAt(2);
        NativeAdView view = (NativeAdView) container.getChildAt(0);
        assertEquals(320, view.getWidth());
        // parseColor adds full alpha to a #RRGGBB string, so #FFEEDD becomes 0xFFFFEEDD.
        assertEquals(0xFFFFEEDD, ((ColorDrawable) view.getBackground()).getColor());
        LinearLayout box = (LinearLayout) view.getChildAt(0);
        // Bottom alignment gives a vertical box, with the button as its second child.
        assertEquals(LinearLayout.VERTICAL, box.getOrientation());
        assertEquals(0xFF3366FF, ((ColorDrawable) ((Button) box.getChildAt(1)).getBackground()).getColor());
        assertEquals(320, ((AdmobNativeAd) field("admobnativead")).adWidth);

        manager.hideNativeAdWithSize();
        // Hiding removes the container again, leaving the game and the banner.
        assertEquals(2, content.getChildCount());
        assertSame(game, content.getChildAt(0));
        assertTrue(content.getChildAt(1) instanceof AdView);
    }

    @Test
    public void nativeAdShownAtItsPositionHidesAndIsDestroyed() {
        manager.NativeAdsInit(activity);
        idle(0);
        manager.setNativeAdPosition(10, 40, 0, 0);
        manager.ShowNativeAd();
        idle(0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner is child 0, so the view ShowNativeAd added is child 1, expected at left 10
        // and top 40.
        NativeAdView view = (NativeAdView) content.getChildAt(1);
        assertEquals(40, view.getTop());
        assertEquals(10, view.getLeft());
        LinearLayout box = (LinearLayout) view.getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, box.getOrientation());
        manager.HideNativeAd();
        assertEquals(View.GONE, view.getVisibility());
        manager.NativeAdsDestory();
        // Destroy removes the native view, leaving only the banner, and the ad is no longer ready.
        assertEquals(1, content.getChildCount());
        assertFalse(manager.IsNativeAdReady());
    }
}
