package com.anythink.core.api;

import android.app.Activity;

/**
 * Part of the AnyThink (TopOn) SDK stand-in: an ad that loads and then plays once, as the
 * interstitial and reward video do. A loaded ad is ready until shown; a show plays it through
 * its callbacks on the main thread.
 */
public abstract class ATPlayableAd {
    private final String placementId;
    private boolean ready;

    protected ATPlayableAd(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError adError);

    protected abstract void play(ATAdInfo info);

    public void load() {
        ATNetwork.request(placementId, () -> {
            ready = true;
            onLoaded();
        }, this::onLoadFailed);
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATAdInfo info = new ATAdInfo();
        ATNetwork.post(() -> play(info));
    }
}
