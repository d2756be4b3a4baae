/*
 * Result of MelteFenSDK.initSDK; the failure code is -1 for an empty appId or appKey.
 */
package com.meltefen.listener;

public interface InitializeListener {
    void onInitializeSuccess();

    void onFailure(int code, String msg);
}
