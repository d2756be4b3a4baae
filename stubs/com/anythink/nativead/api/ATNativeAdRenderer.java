package com.anythink.nativead.api;

import android.view.View;

/**
 * Stand-in for the AnyThink (TopOn) SDK's native ad renderer, which the app implements: it makes
 * the ad's view and fills it with the ad's content.
 */
public interface ATNativeAdRenderer {
    View createView();

    void renderAdView(View view, NativeAd ad);
}
