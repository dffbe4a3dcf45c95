/*
 * Attaches a BannerAd's AdView to the Activity's content view, centered at the bottom with a black
 * background. It also stores that content view in the banner's contentView and bannerParent
 * fields. BannerAd later reads those fields to register its layout listener and to measure the
 * width used for the ad size. The context is cast to Activity without a check.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

// 植入布局
public final class BannerLayoutTask
        implements Runnable {
    public final BannerAd banner;
    public final Context context;
    public final FrameLayout.LayoutParams layoutParams;

    public BannerLayoutTask(BannerAd bannerAd, FrameLayout.LayoutParams params, Context ctx) {
        banner = bannerAd;
        layoutParams = params;
        context = ctx;
    }

    public void run() {
        // 设置居中
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        layoutParams.bottomMargin = 0;
        banner.adView.setLayoutParams(layoutParams);
        banner.adView.setBackgroundColor(Color.BLACK);
        // 将adView添加的界面
        // 获取当前展示的 Context, 必须是 Activity，否则可能会报错
        Activity activity = (Activity) context;
        banner.contentView = activity.findViewById(android.R.id.content);
        banner.bannerParent = banner.contentView;
        banner.bannerParent.addView(banner.adView);
    }
}
