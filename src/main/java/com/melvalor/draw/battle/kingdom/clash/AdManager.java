/*
 * Routes the game's ad calls to AdMob wrappers held in static fields, so every AdManager instance
 * and the Runnable show tasks share one set of ad objects. The first constructor or Init call with
 * a non-null Context stores that Context, which must be an Activity, and InitAds then sets up the
 * Mobile Ads SDK, AppLovin privacy flags, the interstitial, rewarded, rewarded-interstitial and
 * banner wrappers, and Firebase Analytics on the UI thread. The native ad is created separately
 * through NativeAdsInit. Show calls post tasks to the UI thread and return a fixed value at once,
 * while readiness checks query the wrappers directly.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AdManager {

    private static final String ADMOB_NATIVE_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String ADMOB_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/9214589741";
    private static final String ADMOB_INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String ADMOB_REWARDED_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    private static final String ADMOB_REWARDED_INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/5354046379";
    private static final String ADMOB_APPOPEN_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    private static final String TAG = "AdManagerAdmob";
    private static Boolean initmob = false;
    /**
     * Reset to false by both rewarded show methods before their task is posted; read back through
     * GetVideoStatus and by VideoStatusLogger.
     */
    public static boolean videostatus;

    public static FirebaseAnalytics mFirebaseAnalytics;

    private static AdManager instance;
    /**
     * A non-null value marks setup as done and nothing here resets it, so InitAds runs at most
     * once per process whether it is reached through the constructor or Init. It must be an
     * Activity, because several methods cast it.
     */
    private static Context context;

    private static BannerAd admobbanner;
    static AdmobInterstitialAd admobinterstitialAd;
    static AdmobRewardedAd admobrewardedad;
    static RewardedInterstitialManager admobrewardedinterstitialad;
    private static AdmobNativeAd admobnativead;
    private static AdmobAppOpenAd admobappopenad;

    /**
     * Later constructions see context already set and only yield an object that shares the
     * existing static wrappers.
     */
    public AdManager(Context context) {
        if (AdManager.context == null) {
            AdManager.context = context;
            InitAds();
        }
    }

    /**
     * Only the first call's Context is used; later calls ignore their argument and return the same
     * instance.
     */
    public static AdManager GetInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public static boolean GetVideoStatus() {
        return videostatus;
    }

    public void LogLevel(String event, String key, String value) {
        try {
            Bundle extras = new Bundle();
            extras.putString(key, value);
            mFirebaseAnalytics.logEvent(event, extras);
        } catch (Exception th) {
        }
    }

    /**
     * The whole setup sits in one catch, so an exception in any step skips every later step. For
     * example, if the banner wrapper throws, mFirebaseAnalytics stays null and no app_open event
     * is logged.
     */
    private void InitAds() {
        ((Activity) context).runOnUiThread(new Runnable() {
            public final void run() {
                try {
                    InitDdMob(context);

                    MobileAds.initialize(context, new InitListener());

                    // This has its own try, so a failure in the AppLovin calls does not stop the
                    // ad wrappers from being created.
                    try {
                        AppLovinPrivacySettings.setHasUserConsent(true, context);
                        AppLovinPrivacySettings.setDoNotSell(true, context);
                        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context);
                    } catch (Exception e) {

                    }

                    // Each wrapper is created only when its field is still null, so existing ad
                    // objects are kept.
                    if (admobinterstitialAd == null) {
                        admobinterstitialAd = new AdmobInterstitialAd(context);
                    }

                    if (admobrewardedinterstitialad == null) {
                        admobrewardedinterstitialad = new RewardedInterstitialManager(context);
                    }

                    if (admobrewardedad == null) {
                        admobrewardedad = new AdmobRewardedAd(context);
                    }

                    if (admobbanner == null) {
                        admobbanner = new BannerAd(context);
                    }

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

                    Bundle bundle = new Bundle();
                    bundle.putString("ad_platform", "Admob");
                    mFirebaseAnalytics.logEvent("app_open", bundle);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Has the same effect as BannerHide: the AdView is made invisible but stays attached.
     */
    public void BannerDestory() {
        admobbanner.hideBanner();
    }

    public void BannerHide() {
        admobbanner.hideBanner();
    }

    public void BannerShow() {
        admobbanner.showBanner();
    }

    public void BannerShowByAdmob() {
    }

    public void GetBanner() {

    }

    public void hideNativeAdWithSize() {
        // Removes only the last direct FrameLayout child of the content root, which is the
        // container that showNativeAdWithSize appends there. The native ad is then hidden as well.
        ViewGroup root = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            if (child instanceof FrameLayout) {
                root.removeView(child);
                break;
            }
        }
        HideNativeAd();
    }

    public void HideNativeAd() {
        if (admobnativead != null) {
            admobnativead.hide();
        }
    }

    /**
     * Uses the same guard as the constructor, so calling it after GetInstance does nothing.
     */
    public void Init(Context mContext) {
        if (context == null) {
            context = mContext;
            InitAds();
        }
    }

    public void InitDdMob(Context mContext) {
        try {
            if (!initmob) {
                initmob = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "init ddmob error");
        }
    }

    /**
     * Returns false when the wrapper does not exist yet or its isReady throws.
     */
    public boolean IsIntersReady() {
        try {
            if (admobinterstitialAd != null) {
                return admobinterstitialAd.isReady();
            }
        } catch (Exception e) {
        }
        return false;
    }

    public boolean IsNativeAdReady() {
        boolean loaded = false;
        try {
            if (admobnativead != null) {
                loaded = admobnativead.isReady();
            }
        } catch (Exception e) {
        }
        Log.w(TAG, "IsNativeAdReady=" + loaded);
        return loaded;
    }

    public boolean IsRewardedInterstitialReady() {
        boolean loaded = false;
        try {
            if (admobrewardedinterstitialad != null) {
                loaded = admobrewardedinterstitialad.isReady();
            }
        } catch (Exception e) {
        }
        Log.w(TAG, "IsRewardedInterstitialReady=" + loaded);
        return loaded;
    }

    /**
     * Falls back to the rewarded-interstitial wrapper when the rewarded ad is missing or not
     * ready. This matches the fallback RewardedShowTask uses when it shows an ad.
     */
    public boolean IsRewardedReady() {
        boolean loaded = false;
        try {
            if (admobrewardedad != null) {
                loaded = admobrewardedad.isReady();
            }
            if (!loaded) {
                if (admobrewardedinterstitialad != null) {
                    loaded = admobrewardedinterstitialad.isReady();
                }
            }
        } catch (Exception e) {

        }
        Log.w(TAG, "IsRewardedReady=" + loaded);
        return loaded;
    }

    public void NativeAdsDestory() {
        if (admobnativead != null) {
            admobnativead.destroy();
        }
    }

    /**
     * Uses the Context passed in, not the stored one. Only the first call creates the wrapper.
     */
    public void NativeAdsInit(Context mContext) {
        if (admobnativead == null) {
            Log.e(TAG, "init admobnativead");
            admobnativead = new AdmobNativeAd(mContext);
        }
    }

    public void NativeDestory() {
        if (admobnativead != null) {
            admobnativead.destroy();
        }
    }

    /**
     * The result is always false; the interstitial is shown later on the UI thread, with place
     * passed through unchanged.
     */
    public boolean ShowAds(boolean place) {
        ((Activity) context).runOnUiThread(new InterstitialShowTask(place));
        return false;
    }

    public void ShowNativeAd() {
        if (admobnativead != null) {
            admobnativead.show();
        }
    }

    public boolean ShowOpenAds() {
        ((Activity) context).runOnUiThread(new VideoStatusLogger());
        return false;
    }

    /**
     * place is not forwarded; RewardedShowTask decides between the rewarded ad and the rewarded
     * interstitial itself.
     */
    public boolean ShowRewardedAds(boolean place) {
        videostatus = false;
        ((Activity) context).runOnUiThread(new RewardedShowTask());
        return true;
    }

    public boolean ShowRewardedInterstitialAds(boolean place) {
        videostatus = false;
        ((Activity) context).runOnUiThread(new RewardedInterstitialShowTask(place));
        return true;
    }

    public void SetBanner(int a) {

    }

    public int getScreenHeight() {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int getScreenWidth() {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels;
    }

    public void setNativeAdBackgroundColor(String colorHex) {
        // Requires NativeAdsInit to have run first, because admobnativead is dereferenced without
        // a null check. The same holds for the setters below.
        admobnativead.setBackgroundColor(colorHex);
    }

    public void setNativeAdButtonAlignBottom(boolean alignBottom) {
        admobnativead.buttonAlignBottom = alignBottom;
        Log.d("AdmobNativeAd", "Button alignment set to: " + (alignBottom ? "bottom" : "right"));
    }

    public void setNativeAdButtonColor(String colorHex) {
        admobnativead.setButtonColor(colorHex);
    }

    public void setNativeAdPosition(int x, int y, int width, int height) {
        if (admobnativead != null) {
            admobnativead.setPosition(x, y);
        }
    }

    /**
     * Widths of zero or less are ignored, which keeps the previous adWidth.
     */
    public void setNativeWidth(int width) {
        if (width > 0) {
            admobnativead.adWidth = width;
            Log.d("AdmobNativeAd", "Ad width set to: " + width + "px");
        }
    }

    /**
     * Stores the container in the native wrapper and copies its LayoutParams width into adWidth. A
     * container that has just been added has not been laid out yet, so its measured and current
     * widths log as 0.
     */
    public void setTargetContainer(ViewGroup container) {
        admobnativead.targetContainer = container;
        if (container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            int measuredWidth = container.getMeasuredWidth();
            int currentWidth = container.getWidth();

            Log.d("AdmobNativeAd", "Target container info:");
            Log.d("AdmobNativeAd", "- Layout params width: " + (params != null ? params.width : "null"));
            Log.d("AdmobNativeAd", "- Measured width: " + measuredWidth);
            Log.d("AdmobNativeAd", "- Current width: " + currentWidth);

            if (params != null) {
                // This can be a MATCH_PARENT or WRAP_CONTENT constant rather than pixels when the
                // caller's container uses one.
                admobnativead.adWidth = params.width;
                Log.d("AdmobNativeAd", "Using container layout params width: " + admobnativead.adWidth);
            }
        } else {
            Log.d("AdmobNativeAd", "Target container is null");
        }
    }

    /**
     * For example, showNativeAdWithSize(0, 100, 320, 250) adds a 320x250 px FrameLayout that is
     * offset 100 px from the top. The native ad's adWidth then becomes 320 before the ad is shown.
     */
    public void showNativeAdWithSize(int x, int y, int width, int height) {
        FrameLayout container = new FrameLayout(context);
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.setMargins(x, y, 0, 0);
        container.setLayoutParams(params);

        ViewGroup root = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(container);

        setTargetContainer(container);
        ShowNativeAd();
    }
}
