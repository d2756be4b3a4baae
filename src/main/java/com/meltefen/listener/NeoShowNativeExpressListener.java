/*
 * App-facing native express show events; failures arrive through onShowError.
 */
package com.meltefen.listener;

public interface NeoShowNativeExpressListener {
    void onNativeExpressShow();

    void onNativeExpressClick();

    void onNativeExpressClose();

    void onShowError(String message);
}
