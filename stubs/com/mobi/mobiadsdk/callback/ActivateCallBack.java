package com.mobi.mobiadsdk.callback;

/**
 * Stand-in for the Mobi cross-promotion SDK's callback of its start.
 */
public interface ActivateCallBack {
    void onFailure(int code, String msg);

    void onActivate();
}
