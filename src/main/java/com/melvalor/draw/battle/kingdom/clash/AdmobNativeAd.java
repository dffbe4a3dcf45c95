/*
 * Loads one native ad through the SDK's AdLoader and shows it in a NativeAdView built in code:
 * the headline and body, with the call-to-action button to their right, or under them when
 * buttonAlignBottom is set. show builds the view anew, so the colours, width, alignment and place
 * set before it all apply; it goes into targetContainer when one is set, else into the Activity's
 * content view at the position setPosition gave.
 */
package com.melvalor.draw.battle.kingdom.clash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeAd {
    public Context context;
    public String tag = "AdmobNativeAd";
    public String adUnitId;
    /**
     * Set by the loader callback once the ad arrives; show and buildView read it, and destroy
     * clears it.
     */
    public NativeAd nativeAd;
    /**
     * The view from the latest show; removeView detaches it before a new one is built.
     */
    public NativeAdView adView;

    /**
     * When non-null, show adds the view here and ignores x and y.
     */
    public ViewGroup targetContainer;
    /**
     * True stacks the button under the text; false puts it to the right, with the text taking the
     * remaining width.
     */
    public boolean buttonAlignBottom = false;
    /**
     * Pixels, or a LayoutParams constant when setTargetContainer copies one.
     */
    public int adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Left and top margins in pixels, used only when the view goes into the Activity's content
     * view.
     */
    public int x = 0;
    public int y = 0;
    /**
     * ARGB colours applied by the next show; changing them does not restyle a view already on
     * screen.
     */
    public int backgroundColor = Color.WHITE;
    public int buttonColor = Color.BLUE;

    public AdmobNativeAd(Context context) {
        this.context = context;
        this.adUnitId = "ca-app-pub-3940256099942544/2247696110";
        // The request goes out at construction, so isReady turns true only when the SDK later
        // calls onNativeAdLoaded; a failed load is only logged, and this class does not retry it.
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        Log.d(tag, "Ad was loaded.");
                        nativeAd = ad;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e(tag, "onAdFailedToLoad=" + error.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public final boolean isReady() {
        return nativeAd != null;
    }

    public final void setBackgroundColor(String colorHex) {
        // Color.parseColor takes #RRGGBB, #AARRGGBB or a few colour names and throws
        // IllegalArgumentException on anything else, leaving the previous colour in place.
        backgroundColor = Color.parseColor(colorHex);
    }

    public final void setButtonColor(String colorHex) {
        buttonColor = Color.parseColor(colorHex);
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void show() {
        // Without a loaded ad this only logs, and any view already shown stays as it is.
        if (nativeAd == null) {
            Log.d(tag, "The native ad wasn't ready yet.");
            return;
        }
        // Detaching the previous view first means repeated shows leave one ad view, not a stack of
        // them.
        removeView();
        adView = buildView();
        if (targetContainer != null) {
            // Height wraps the content; adWidth sets the width, so MATCH_PARENT fills the
            // container.
            targetContainer.addView(adView, new ViewGroup.LayoutParams(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The content view is a FrameLayout, so these margins put the view's top-left corner
            // at (x, y) within it.
            params.setMargins(x, y, 0, 0);
            // The cast requires context to be an Activity.
            ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
            root.addView(adView, params);
        }
    }

    public final void hide() {
        if (adView != null) {
            // Only sets GONE; the view stays attached until the next show or destroy removes it.
            adView.setVisibility(View.GONE);
        }
    }

    public final void destroy() {
        // Afterwards isReady is false and show does nothing until nativeAd is set again.
        removeView();
        adView = null;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    private void removeView() {
        // A view never added, or already removed, has no parent and is left alone.
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    private NativeAdView buildView() {
        // Each call builds a new view tree, so the colour and alignment fields are read fresh
        // every time.
        NativeAdView view = new NativeAdView(context);
        view.setBackgroundColor(backgroundColor);

        TextView headline = new TextView(context);
        headline.setText(nativeAd.getHeadline());
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        headline.setTextColor(Color.BLACK);
        TextView body = new TextView(context);
        body.setText(nativeAd.getBody());
        body.setTextColor(Color.DKGRAY);
        Button button = new Button(context);
        button.setText(nativeAd.getCallToAction());
        button.setBackgroundColor(buttonColor);
        button.setTextColor(Color.WHITE);

        LinearLayout text = new LinearLayout(context);
        text.setOrientation(LinearLayout.VERTICAL);
        text.addView(headline);
        text.addView(body);
        LinearLayout box = new LinearLayout(context);
        // Horizontal gives the text width 0 with weight 1, so it fills whatever the button leaves;
        // vertical gives it the full width with the button below.
        box.setOrientation(buttonAlignBottom ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        box.addView(text, buttonAlignBottom
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(button);
        view.addView(box);

        // The asset views are registered with the NativeAdView before setNativeAd is called last.
        view.setHeadlineView(headline);
        view.setBodyView(body);
        view.setCallToActionView(button);
        view.setNativeAd(nativeAd);
        return view;
    }
}
