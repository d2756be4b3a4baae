/*
 * App-facing interstitial show events; show errors arrive through onAdShowError.
 */
package com.meltefen.listener;

public interface NeoShowInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialClick();

    void onInterstitialClose();

    void onAdShowError(String message);
}
