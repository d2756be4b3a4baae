/*
 * App-facing banner events; onBannerLoaded hands over the banner view for the app to add to its
 * layout.
 */
package com.meltefen.listener;

import android.view.View;

public interface NeoBannerAdListener {
    void onBannerLoaded(View view);

    void onBannerError(String message);

    void onBannerShow();

    void onBannerClick();

    void onBannerClose(String message);
}
