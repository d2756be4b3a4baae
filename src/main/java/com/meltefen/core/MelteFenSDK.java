/*
 * Static facade that the app calls. initSDK sets the shared flag a_2.a_5, which the adapter checks
 * on each load and show. Every other call forwards to the one TopOn adapter with the app's Neo
 * listener, adding a LogListener where the adapter wants its own load or show listener. Reward and
 * full-screen loads keep their slot in static fields because their show methods take none, so a
 * show called before its load passes a null slot. The two video loads turn the adapter's
 * AdVideoLoadListener events into calls on the app's load listener.
 */
package com.meltefen.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meltefen.ad.a_2;
import com.meltefen.ad.b;
import com.meltefen.ad.instance.TopOn;
import com.meltefen.ad.module.MelteFenSlot;
import com.meltefen.listener.AdLoadListener;
import com.meltefen.listener.AdShowListener;
import com.meltefen.listener.AdVideoLoadListener;
import com.meltefen.listener.AdVideoShowListener;
import com.meltefen.listener.InitializeListener;
import com.meltefen.listener.NeoBannerAdListener;
import com.meltefen.listener.NeoLoadFullScreenVideoAdListener;
import com.meltefen.listener.NeoLoadRewardVideoAdListener;
import com.meltefen.listener.NeoNativeExpressAdListener;
import com.meltefen.listener.NeoShowFullScreenVideoAdListener;
import com.meltefen.listener.NeoShowNativeExpressListener;
import com.meltefen.listener.NeoShowRewardVideoAdListener;
import com.meltefen.listener.NeoSplashAdListener;

/**
 * The SDK's entry point. Every call is handed to the TopOn adapter.
 */
public class MelteFenSDK {
    private static final String TAG = "MelteFenSDK";
    /**
     * Typed as the abstract b, so only its contract is used here; it is fetched once when the
     * class initialises.
     */
    private static final b adapter = TopOn.getInstance();
    /**
     * The slots of the last reward and full-screen loads, which their shows take.
     */
    private static MelteFenSlot rewardVideoSlot;
    /**
     * Each loadFullScreenVideoAd overwrites this, so after two loads the show uses the second
     * slot.
     */
    private static MelteFenSlot fullScreenVideoSlot;

    /**
     * The adapter's own load and show listeners only log: all that the app needs reaches it
     * through its Neo listeners.
     */
    private static final class LogListener implements AdLoadListener, AdShowListener, AdVideoShowListener {
        /**
         * Prefix for each log line, so "banner" gives "banner loaded", or "banner failed: "
         * followed by the message.
         */
        private final String format;

        LogListener(String format) {
            this.format = format;
        }

        @Override
        public void onAdLoadSuccess() {
            a.a.e.d.d(TAG, format + " loaded");
        }

        @Override
        public void onAdShowSuccess() {
            a.a.e.d.d(TAG, format + " shown");
        }

        @Override
        public void onFailure(String message) {
            a.a.e.d.a(TAG, format + " failed: " + message);
        }

        @Override
        public void onAdShowFailure(String message) {
            // Routes video show failures into onFailure, so they log at error level with the same
            // "failed:" text.
            onFailure(message);
        }
    }

    public static void initSDK(Context context, String appId, String appKey, InitializeListener listener) {
        // TextUtils.isEmpty is true for both null and "", so a missing key gives onFailure(-1,
        // ...). The flag is written before the check, so a failing call after a success switches
        // it back off.
        a_2.a_5 = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        if (!a_2.a_5) {
            listener.onFailure(-1, "appId and appKey are required");
            return;
        }
        a.a.e.d.c(TAG, "initialised " + appId);
        listener.onInitializeSuccess();
    }

    public static void loadSplashAd(Activity activity, MelteFenSlot slot, NeoSplashAdListener listener) {
        // The splash LogListener serves as the AdShowListener; the app sees splash events only
        // through its NeoSplashAdListener.
        adapter.loadSplashAd(activity, slot, listener, new LogListener("splash"));
    }

    public static void loadBannerAd(Activity activity, MelteFenSlot slot, NeoBannerAdListener listener) {
        adapter.loadBannerAd(activity, slot, listener, new LogListener("banner"));
    }

    public static void loadNativeExpressAd(Activity activity, MelteFenSlot slot, NeoNativeExpressAdListener listener) {
        adapter.loadNativeExpressAd(activity, slot, listener, new LogListener("native express"));
    }

    public static void showNativeExpressAd(Activity activity, MelteFenSlot slot, NeoShowNativeExpressListener listener) {
        adapter.showloadNativeAd(activity, slot, listener, new LogListener("native express"));
    }

    public static void loadRewardVideoAd(Activity activity, MelteFenSlot slot, final NeoLoadRewardVideoAdListener listener) {
        // Stored before the load starts, so the slot is set whatever the load's outcome.
        rewardVideoSlot = slot;
        adapter.loadRewardVideoAd(activity, slot, new AdVideoLoadListener() {
            // Reward video reports loaded to the app only from onAdLoadCached, with an empty
            // message; onAdLoadSuccess is ignored.
            @Override
            public void onAdLoadSuccess() {
            }

            @Override
            public void onAdLoadCached() {
                listener.onRewardVideoLoaded("");
            }

            @Override
            public void onFailure(String message) {
                listener.onRewardVideoError(message);
            }
        });
    }

    public static void showRewardVideoAd(Activity activity, NeoShowRewardVideoAdListener listener) {
        adapter.showRewardVideoAd(activity, rewardVideoSlot, listener, new LogListener("reward video"));
    }

    public static boolean rewardVideoIsReady() {
        return adapter.isRewardVideoReady();
    }

    public static void loadFullScreenVideoAd(Activity activity, MelteFenSlot slot, final NeoLoadFullScreenVideoAdListener listener) {
        fullScreenVideoSlot = slot;
        adapter.loadFullScreenVideoAd(activity, slot, new AdVideoLoadListener() {
            // The reverse of the reward path: here onAdLoadSuccess reports loaded and
            // onAdLoadCached is ignored.
            @Override
            public void onAdLoadSuccess() {
                listener.onFullScreenVideoLoaded("");
            }

            @Override
            public void onAdLoadCached() {
            }

            @Override
            public void onFailure(String message) {
                listener.onFullScreenVideoError(message);
            }
        });
    }

    public static void showFullScreenVideoAd(Activity activity, NeoShowFullScreenVideoAdListener listener) {
        adapter.showFullScreenVideoAd(activity, fullScreenVideoSlot, listener, new LogListener("full-screen video"));
    }

    public static boolean FullScreenVideoIsReady() {
        return adapter.isFullScreenVideoReady();
    }
}
