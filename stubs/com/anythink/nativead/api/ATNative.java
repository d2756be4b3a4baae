package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATNetwork;

import java.util.Map;

/**
 * Stand-in for the AnyThink (TopOn) SDK's native ad loader. A filled request keeps one ad, which
 * getNativeAd hands out once.
 */
public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * The size hints are not needed: the renderer's view takes the container's size.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        ATNetwork.request(placementId, () -> {
            nativeAd = new NativeAd(context, placementId);
            listener.onNativeAdLoaded();
        }, listener::onNativeAdLoadFail);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
