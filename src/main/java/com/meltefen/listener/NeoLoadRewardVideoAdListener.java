/*
 * App-facing reward video load result; MelteFenSDK passes an empty message when loaded.
 */
package com.meltefen.listener;

public interface NeoLoadRewardVideoAdListener {
    void onRewardVideoError(String message);

    void onRewardVideoLoaded(String message);
}
