/*
 * App-facing full-screen load result; MelteFenSDK passes an empty message on success.
 */
package com.meltefen.listener;

public interface NeoLoadFullScreenVideoAdListener {
    void onFullScreenVideoLoaded(String message);

    void onFullScreenVideoError(String message);
}
