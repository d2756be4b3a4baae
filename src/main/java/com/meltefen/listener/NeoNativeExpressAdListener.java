/*
 * App-facing native express load result, reported from loadNativeExpressAd.
 */
package com.meltefen.listener;

public interface NeoNativeExpressAdListener {
    void onNativeExpressLoaded(String message);

    void onLoadError(String message);
}
