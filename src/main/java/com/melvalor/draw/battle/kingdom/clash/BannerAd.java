/*
 * Wraps one AdMob AdView banner and receives its events. The constructor creates the view, has
 * BannerLayoutTask attach it, and waits for the first global layout. At that point
 * BannerLayoutListener calls loadBanner, which picks an anchored adaptive size from the parent's
 * width. showBanner and hideBanner only change visibility, and failCount counts load failures
 * until a load succeeds.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.util.DeviceProperties;

import java.util.concurrent.TimeUnit;

public final class BannerAd extends AdListener {
    public Context context;
    public String tag = "AdmobBannerAd";

    public AdView adView;
    public String adUnitId;

    public ViewGroup contentView;
    public ViewGroup bannerParent;
    /**
     * Flipped once by BannerLayoutListener so that loadBanner runs only for the first layout pass.
     */
    public boolean layoutDone = false;
    /**
     * Raised by each failed load and cleared by onAdLoaded; it is the exponent of the retry delay.
     */
    public int failCount = 0;

    public BannerAd(Context ctx) {
        context = ctx;
        adUnitId = "ca-app-pub-3940256099942544/9214589741";

        initAdView(ctx);
    }

    public final void initAdView(Context ctx) {
        // 获取当前Activity
        Activity activity = (Activity) ctx;

        adView = new AdView(ctx);
        adView.setAdListener(this);

        // Base size in dp: 25 on phones and 90 on tablets. For example, at density 2.0 a phone
        // gets (int)(25 * 2.0 + 0.5) = 50 px.
        int heightDp = 25;
        if (DeviceProperties.isTablet(ctx)) {
            heightDp = 90;
        }

        float density = ctx.getResources().getDisplayMetrics().density;
        int hpx = (int) (heightDp * density + 0.5);

        Log.e(tag, "hpx====25");

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT - hpx);
        // 在 UI 线程中添加视图
        activity.runOnUiThread(new BannerLayoutTask(this, layoutParams, ctx));

        // 等待添加成功
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
    }

    final public void showBanner() {
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            // bringToFront keeps the banner above views added to the same parent after it.
            adView.bringToFront();
            Log.e(tag, "bringToFront BannerShow");
        } else {
            Log.e(tag, "mAdView=null BannerShow");
        }
    }

    final public void hideBanner() {
        if (adView != null) {
            // INVISIBLE keeps the view attached and laid out, so showBanner can restore it without
            // re-adding it.
            adView.setVisibility(View.INVISIBLE);
        }
    }

    final public void loadBanner() {
        // 设置广告id
        Log.d(tag, adUnitId);
        adView.setAdUnitId(adUnitId);

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = ((Activity) context).getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The width is in pixels; if the parent has not been measured, the window bounds (below
        // Android 11 the display width) are used instead. For example, 1080 px at density 2.75
        // gives an adaptive width of 392 dp.
        float bannerparentWidth = bannerParent.getWidth();
        // 获取当前设备的具体宽度
        if (bannerparentWidth == 0) {
            bannerparentWidth = bounds != null ? bounds.width() : context.getResources().getDisplayMetrics().widthPixels;
        }
        int adWidth = (int) (bannerparentWidth / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        Log.d(tag, "adsize = " + adSize.getWidth() + "=" + adSize.getHeight());
        //设置广告大小
        adView.setAdSize(adSize);

        // The delay is 2^min(6, failCount) seconds: 1 s with no failures, 8 s after three, and
        // capped at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failCount)));
        // 创建 Handler 对象并设置延迟时间
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adView.loadAd(new AdRequest.Builder().build());
            }
        }, delayMillis);
    }

    @Override
    public void onAdClicked() {
        Log.e(tag, "onAdClicked");
    }

    @Override
    public void onAdClosed() {
        Log.e(tag, "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e(tag, "onAdFailedToLoad=" + adError.getMessage());
        // The increment comes before the delay calculation, so the first failure already waits 2
        // s.
        failCount++;

        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failCount)));
        // 创建 Handler 对象并设置延迟时间
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adView.loadAd(new AdRequest.Builder().build());
            }
        }, delayMillis);
    }

    @Override
    public void onAdImpression() {
        Log.e(tag, "onAdImpression");
    }

    @Override
    public void onAdLoaded() {
        Log.e(tag, "onAdLoaded");
        // Clearing failCount returns the delay to its base value. bringToFront runs only while the
        // banner is visible, so a banner hidden by hideBanner stays hidden.
        failCount = 0;
        if (adView.getVisibility() == View.VISIBLE) {
            adView.bringToFront();
        }
    }

    public void onAdOpened() {
        Log.e(tag, "onAdOpened");
    }
}
