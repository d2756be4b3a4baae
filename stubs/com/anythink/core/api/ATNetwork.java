package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

/**
 * Part of the AnyThink (TopOn) SDK stand-in: the ad network, which is not rebuilt. A request for
 * an empty placement id fails, any other fills. Answers come on the main thread after the call
 * returns, as the real SDK's do.
 */
public final class ATNetwork {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void request(String placementId, Runnable filled, Consumer<AdError> failed) {
        post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                failed.accept(new AdError("2001", "no placement id"));
            } else {
                filled.run();
            }
        });
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }
}
