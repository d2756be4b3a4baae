package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetwork;

import java.util.List;

/**
 * Stand-in for the AnyThink (TopOn) SDK's loaded native ad. Its content is made up from the
 * placement id, as the network that would fill it is not rebuilt. It reports its impression
 * once prepared, a click on its view and a click on its close mark.
 */
public class NativeAd {
    private final Context context;
    private final String placementId;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventListener eventListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "Served by the AnyThink stand-in";
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setNativeEventListener(ATNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView();
        renderer.renderAdView(view, this);
        view.setOnClickListener(v -> eventListener.onAdClicked(adView, new ATAdInfo()));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> dislikeListener.onAdCloseButtonClick(adView, new ATAdInfo()));
        adView.removeAllViews();
        adView.addView(view);
        adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        ATNetwork.post(() -> eventListener.onAdImpressed(adView, new ATAdInfo()));
    }
}
