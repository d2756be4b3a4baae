package com.mobi.mobiadsdk.listener;

/**
 * Stand-in for the Mobi cross-promotion SDK's floating (suspend) ad callbacks.
 */
public interface MobiSuspendAdListener {
    void onSuspendAdLoaded();

    void onSuspendAdShow();

    void onSuspendAdClick();

    void onSuspendAdClose();

    void onSuspendAdError(String msg);
}
