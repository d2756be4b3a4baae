/*
 * Adapter-side show result; MelteFenSDK's LogListener implements it and only logs.
 */
package com.meltefen.listener;

public interface AdShowListener {
    void onAdShowSuccess();

    void onFailure(String message);
}
