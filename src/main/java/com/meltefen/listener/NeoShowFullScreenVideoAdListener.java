/*
 * App-facing events while a full-screen video plays: show, click, video start, completion, error
 * and close.
 */
package com.meltefen.listener;

public interface NeoShowFullScreenVideoAdListener {
    void onFullScreenVideoShow();

    void onFullScreenVideoClick();

    void onFullScreenVideoClose();

    void onFullScreenVideoVideoStart();

    void onFullScreenVideoVideoComplete();

    void onFullScreenVideoVideoError(String message);
}
