/*
 * Declares splash ad callbacks as abstract methods only.
 */
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the AnyThink (TopOn) SDK's splash callbacks.
 */
public interface ATSplashAdListener {
    void onAdLoaded();

    void onAdShow(ATAdInfo entity);

    void onNoAdError(AdError adError);

    void onAdTick(long millisUntilFinished);

    void onAdDismiss(ATAdInfo entity);

    void onAdClick(ATAdInfo entity);
}
