/*
 * Robolectric tests that drive the TopOn adapter directly and compare the ordered listener calls
 * recorded by dynamic proxies. Each test first runs MelteFenSDK.initSDK with or without a key,
 * because the static init flag it sets carries over between tests. After each load or show the
 * test idles the main looper so that posted callbacks have run before the assertion.
 */
package com.meltefen.ad.instance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.meltefen.ad.module.MelteFenSlot;
import com.meltefen.core.MelteFenSDK;
import com.meltefen.listener.AdLoadListener;
import com.meltefen.listener.AdShowListener;
import com.meltefen.listener.AdVideoLoadListener;
import com.meltefen.listener.InitializeListener;
import com.meltefen.listener.NeoBannerAdListener;
import com.meltefen.listener.NeoNativeAdListener;
import com.meltefen.listener.NeoNativeExpressAdListener;
import com.meltefen.listener.NeoShowInterstitialAdListener;
import com.meltefen.listener.NeoShowRewardVideoAdListener;
import com.meltefen.listener.NeoSplashAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopOnTest {
    /**
     * One list per test instance, so the order of calls across different listener types can be
     * asserted.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * setup creates, starts and resumes the activity, so views can be added to it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TopOn topOn = TopOn.getInstance();
    /**
     * Every test uses this slot, with placement id "placement" and a FrameLayout splash container
     * made on the activity.
     */
    private final MelteFenSlot slot = new MelteFenSlot.Builder().setSenseId("placement")
            .setSplashView(new FrameLayout(activity)).build();

    /**
     * A listener that notes each call it gets as "Type.method" and shows a view it is handed.
     */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(type.getSimpleName() + "." + method.getName());
            // args is null for methods without parameters. A View first argument, such as
            // onBannerLoaded's, is attached at 100 by 100 pixels, as an app would place it.
            if (args != null && args[0] instanceof View) {
                activity.addContentView((View) args[0], new FrameLayout.LayoutParams(100, 100));
            }
            return null;
        }));
    }

    private void init(String appKey) {
        MelteFenSDK.initSDK(activity, "app", appKey, listener(InitializeListener.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void beforeTheSdkIsInitialisedEveryLoadFails() {
        // An empty key leaves the shared init flag false, whatever an earlier test set.
        init("");
        calls.clear();
        topOn.loadBannerAd(activity, slot, listener(NeoBannerAdListener.class), listener(AdShowListener.class));
        topOn.loadFullScreenVideoAd(activity, slot, listener(AdVideoLoadListener.class));
        topOn.loadInterstitialAd(activity, slot, listener(AdLoadListener.class));
        topOn.loadNativeExpressAd(activity, slot, listener(NeoNativeExpressAdListener.class), listener(AdLoadListener.class));
        topOn.loadRewardVideoAd(activity, slot, listener(AdVideoLoadListener.class));
        topOn.loadSplashAd(activity, slot, listener(NeoSplashAdListener.class), listener(AdShowListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Six loads give six calls. Banner and splash fail through their AdShowListener, and
        // native express through its Neo onLoadError rather than its AdLoadListener; the Neo
        // banner and splash listeners get nothing.
        assertEquals(Arrays.asList("AdShowListener.onFailure", "AdVideoLoadListener.onFailure",
                "AdLoadListener.onFailure", "NeoNativeExpressAdListener.onLoadError",
                "AdVideoLoadListener.onFailure", "AdShowListener.onFailure"), calls);
    }

    @Test
    public void initWithoutAKeyFailsAndWithOneSucceeds() {
        init("");
        // calls is not cleared between the two inits, so both results are expected in order.
        init("key");
        assertEquals(Arrays.asList("InitializeListener.onFailure", "InitializeListener.onInitializeSuccess"), calls);
    }

    @Test
    public void plainNativeAdsAlwaysFail() {
        init("key");
        calls.clear();
        // There is no looper idle before the assertion, so the failure must be reported during the
        // call itself.
        topOn.loadNativeAd(activity, slot, listener(NeoNativeAdListener.class), listener(AdShowListener.class));
        assertEquals(Arrays.asList("AdShowListener.onFailure"), calls);
    }

    @Test
    public void interstitialLoadsAndShows() {
        init("key");
        // The adapter must accept a first load with a null listener; the calls list is cleared
        // afterwards so that only the second load and the show are compared.
        topOn.loadInterstitialAd(activity, slot, null);
        shadowOf(Looper.getMainLooper()).idle();
        calls.clear();
        topOn.loadInterstitialAd(activity, slot, listener(AdLoadListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        topOn.showInterstitialAd(activity, slot, listener(NeoShowInterstitialAdListener.class), listener(AdShowListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's own show success is expected before the Neo show and close events.
        assertEquals(Arrays.asList("AdLoadListener.onAdLoadSuccess", "AdShowListener.onAdShowSuccess",
                "NeoShowInterstitialAdListener.onInterstitialShow",
                "NeoShowInterstitialAdListener.onInterstitialClose"), calls);
    }

    @Test
    public void bannerReportsItsShowOnceWhenItShows() {
        init("key");
        calls.clear();
        topOn.loadBannerAd(activity, slot, listener(NeoBannerAdListener.class), listener(AdShowListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The second load has a null AdShowListener, so five calls are expected: the Neo
        // listener's loaded and show twice, and the AdShowListener success once.
        topOn.loadBannerAd(activity, slot, listener(NeoBannerAdListener.class), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("NeoBannerAdListener.onBannerLoaded", "NeoBannerAdListener.onBannerShow",
                "AdShowListener.onAdShowSuccess", "NeoBannerAdListener.onBannerLoaded",
                "NeoBannerAdListener.onBannerShow"), calls);
    }

    @Test
    public void rewardVideoPlaysWithoutAShowListener() {
        init("key");
        calls.clear();
        topOn.loadRewardVideoAd(activity, slot, listener(AdVideoLoadListener.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The reward load must report onAdLoadCached, the event MelteFenSDK forwards to the app,
        // and the show must tolerate a null AdVideoShowListener.
        topOn.showRewardVideoAd(activity, slot, listener(NeoShowRewardVideoAdListener.class), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("AdVideoLoadListener.onAdLoadCached", "NeoShowRewardVideoAdListener.onRewardVideoShow",
                "NeoShowRewardVideoAdListener.onVideoComplete", "NeoShowRewardVideoAdListener.onReward",
                "NeoShowRewardVideoAdListener.onRewardVideoClose"), calls);
    }
}
