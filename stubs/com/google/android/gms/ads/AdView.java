/*
 * Stand-in, not the Google Mobile Ads SDK: a banner as a plain View, sized by its AdSize, that
 * writes "Test banner" across itself once an ad has loaded. loadAd needs the ad unit id and the
 * size set, and answers as StandInLoad does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class AdView extends View {
    private AdListener adListener = new AdListener() {
    };
    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit id must be set before loadAd is called.");
        }
        StandInLoad.answer(adUnitId, () -> {
            loaded = true;
            invalidate();
            adListener.onAdLoaded();
        }, adListener::onAdFailedToLoad);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize == null ? 0 : Math.round(adSize.getWidth() * density);
        int height = adSize == null ? 0 : Math.round(adSize.getHeight() * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (loaded) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getHeight() / 3f);
            canvas.drawText("Test banner", getWidth() / 2f, getHeight() * 0.6f, paint);
        }
    }
}
