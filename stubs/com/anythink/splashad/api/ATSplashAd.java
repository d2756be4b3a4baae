package com.anythink.splashad.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetwork;

/**
 * Stand-in for the AnyThink (TopOn) SDK's splash ad. It loads when constructed: a filled splash is
 * a plain placeholder of one solid colour filling the container, shown for {@link #SHOW_MILLIS}
 * and then dismissed.
 */
public class ATSplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final ViewGroup container;
    private final View placeholder;
    private final ATSplashAdListener listener;
    private final Runnable dismiss = this::dismiss;

    public ATSplashAd(Context context, ViewGroup container, String placementId, ATSplashAdListener listener) {
        this.container = container;
        this.listener = listener;
        placeholder = new View(context);
        placeholder.setBackgroundColor(Color.rgb(33, 150, 243));
        placeholder.setOnClickListener(v -> listener.onAdClick(new ATAdInfo()));
        ATNetwork.request(placementId, this::show, listener::onNoAdError);
    }

    private void show() {
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdLoaded();
        listener.onAdShow(new ATAdInfo());
        ATNetwork.postDelayed(dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        onDestory();
        listener.onAdDismiss(new ATAdInfo());
    }

    public void onDestory() {
        ATNetwork.cancel(dismiss);
        container.removeView(placeholder);
    }
}
