/*
 * Video load result; MelteFenSDK forwards cached for reward, success for full-screen.
 */
package com.meltefen.listener;

public interface AdVideoLoadListener {
    void onAdLoadSuccess();

    void onAdLoadCached();

    void onFailure(String message);
}
