package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATPlayableAd;
import com.anythink.core.api.AdError;

/**
 * Stand-in for the AnyThink (TopOn) SDK's reward video ad: it plays through, rewards the user and
 * closes.
 */
public class ATRewardVideoAd extends ATPlayableAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError adError) {
        listener.onRewardedVideoAdFailed(adError);
    }

    @Override
    protected void play(ATAdInfo info) {
        // Plays, rewards and closes at once with no user action, whereas the real SDK waits for
        // playback and the user's close.
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
