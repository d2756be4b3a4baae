package com.meltefen.ad.module;

import android.view.View;

/**
 * A native ad as the SDK hands it on: the view the network rendered it into.
 */
public class NeoNativeAd {
    private View nativeView;

    public void setNativeView(View nativeView) {
        this.nativeView = nativeView;
    }
}
