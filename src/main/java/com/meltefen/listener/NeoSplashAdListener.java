/*
 * App-facing splash events, from load or error through show, click and close.
 */
package com.meltefen.listener;

public interface NeoSplashAdListener {
    void onSplashLoaded();

    void onSplashError(String message);

    void onSplashShow();

    void onSplashClick();

    void onSplashClose();
}
