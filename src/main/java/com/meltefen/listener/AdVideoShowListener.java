/*
 * Adapter-side video show result, implemented by MelteFenSDK's logging LogListener.
 */
package com.meltefen.listener;

public interface AdVideoShowListener {
    void onAdShowSuccess();

    void onAdShowFailure(String message);
}
