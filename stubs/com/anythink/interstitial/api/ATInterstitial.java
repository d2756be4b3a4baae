package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlayableAd;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the AnyThink (TopOn) SDK's interstitial (and full-screen video) ad: it shows, plays
 * its video and closes.
 */
public class ATInterstitial extends ATPlayableAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        listener.onInterstitialAdLoadFail(adError);
    }

    @Override
    protected void play(ATAdInfo info) {
        // Fires all four callbacks at once with no user action, whereas the real SDK waits for the
        // video and the user's close.
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
