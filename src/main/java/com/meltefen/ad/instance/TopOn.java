/*
 * Adapts the AnyThink ad SDK to this library's slot-and-listener interfaces through one shared
 * singleton, covering banner, full-screen video, interstitial, native express, reward video and
 * splash formats. Each load method other than loadNativeAd checks the a_2.a_5 flag, stores its
 * activity, slot and listeners in fields, creates the SDK object, attaches an anonymous listener
 * and starts the request. The full-screen, interstitial and reward show methods store their own
 * slot and listeners and play the cached SDK object only when it reports ready. Callbacks read
 * those fields when they fire, so a show call must follow its matching load, and later calls
 * replace the listeners that earlier callbacks reach. Most callbacks pair listener forwarding with
 * a new a.a.d.b(slot, code).m() call: code 0 before a request, then 1 for loaded, 2 for load
 * failure, 3 for shown, 4 for clicked and 6 for closed, plus 8, 9 and 12 for reward video.
 */
package com.meltefen.ad.instance;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.meltefen.ad.a_2;
import com.meltefen.ad.b;
import com.meltefen.ad.module.MelteFenSlot;
import com.meltefen.ad.module.NeoNativeAd;
import com.meltefen.listener.AdLoadListener;
import com.meltefen.listener.AdShowListener;
import com.meltefen.listener.AdVideoLoadListener;
import com.meltefen.listener.AdVideoShowListener;
import com.meltefen.listener.NeoBannerAdListener;
import com.meltefen.listener.NeoNativeAdListener;
import com.meltefen.listener.NeoNativeExpressAdListener;
import com.meltefen.listener.NeoShowFullScreenVideoAdListener;
import com.meltefen.listener.NeoShowInterstitialAdListener;
import com.meltefen.listener.NeoShowNativeExpressListener;
import com.meltefen.listener.NeoShowRewardVideoAdListener;
import com.meltefen.listener.NeoSplashAdListener;

import java.util.HashMap;
import java.util.Map;

public class TopOn extends b {

    /**
     * Single shared instance, created lazily; only createInstance assigns it.
     */
    private static TopOn instance;
    /**
     * Native express loader created by loadNativeExpressAd; showloadNativeAd takes the loaded ad
     * from it and fails while this is still null.
     */
    ATNative atNatives;
    /**
     * Replaced on each loadBannerAd call; the listener passes this view to onBannerLoaded and
     * detaches it from its parent on close.
     */
    ATBannerView mBannerView;      //横幅广告
    /**
     * Container taken from the slot in showloadNativeAd; the close-button handler clears whatever
     * container this field holds at that moment.
     */
    ViewGroup nativeView;  //feed广告
    /**
     * Container taken from the splash slot and passed to ATSplashAd; when it is null, loadSplashAd
     * fails before any SDK object is created.
     */
    ViewGroup splashViewGroup;
    /**
     * Kept so that onAdDismiss can call onDestory on it once the splash is dismissed.
     */
    ATSplashAd splashAd; //闪屏广告

    /**
     * Full-screen video uses the SDK's interstitial type; loadFullScreenVideoAd replaces it, and
     * isFullScreenVideoReady and showFullScreenVideoAd read it.
     */
    ATInterstitial fullScreenVideoAd;            //全屏广告分配实例
    /**
     * Kept separate from fullScreenVideoAd, so both interstitial-type formats can be cached at
     * once, each with its own listener.
     */
    ATInterstitial mInterstitialAd;//插屏广告分配实例
    /**
     * Replaced by each loadRewardVideoAd call and read by isRewardVideoReady and
     * showRewardVideoAd.
     */
    ATRewardVideoAd mRewardVideoAd;//激励视频广告分配实例

    /**
     * This method and createInstance both synchronize on the class, so concurrent first calls
     * still produce one TopOn. For example, two racing threads both receive the object built by
     * whichever thread enters first.
     */
    public static synchronized TopOn getInstance() {

        if (instance == null) {
            instance = createInstance();

        }
        return instance;

    }

    /**
     * Repeats the null check, so a call made when an instance already exists returns that
     * instance.
     */
    private static synchronized TopOn createInstance() {
        if (instance == null) {
            instance = new TopOn();
        }
        return instance;
    }

    @Override
    public boolean isFullScreenVideoReady() {
        // Null until loadFullScreenVideoAd has run once, so before that this returns false instead
        // of throwing.
        if (fullScreenVideoAd != null) {
            return fullScreenVideoAd.isAdReady();
        }
        return false;
    }

    @Override
    public boolean isInterstitialReady() {
        // Returns false in every case without consulting mInterstitialAd; showInterstitialAd makes
        // its own isAdReady check before playing.
        return false;
    }


    @Override
    public boolean isRewardVideoReady() {
        // Follows the full-screen check: false before any load, otherwise whatever the SDK reports
        // for the cached ad.
        if (mRewardVideoAd != null) {
            return mRewardVideoAd.isAdReady();
        }
        return false;
    }

    /**
     * 横幅广告
     */
    @Override
    public synchronized void loadBannerAd(Activity loadBannerActivity, MelteFenSlot bannerMelteFenSlot, NeoBannerAdListener neoBannerAdListener, AdShowListener bannerAdShowListener) {

        // When the imported a_2.a_5 flag is false, no request is made and only
        // bannerAdShowListener hears of the failure; neoBannerAdListener is not called.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (bannerAdShowListener != null) {
                bannerAdShowListener.onFailure("");
            }
            return;
        }
        // Stored in fields because the anonymous listener reads them when callbacks fire, after
        // this method has returned. A later loadBannerAd call replaces them, so callbacks from an
        // earlier banner then reach the newer listeners.
        this.bannerActivity = loadBannerActivity;
        this.bannerMelteFenSlot = bannerMelteFenSlot;
        this.neoBannerAdListener = neoBannerAdListener;
        this.bannerAdShowListener = bannerAdShowListener;
        String bannerCoreId = bannerMelteFenSlot.getCoreId();

        // This gate reads com.meltefen.core.a_2, which is a different class from the imported
        // com.meltefen.ad.a_2. Code 0 is recorded before the SDK call.
        if (com.meltefen.core.a_2.d == 1) {
            new a.a.d.b(bannerMelteFenSlot, 0).m();
        }
        a.a.e.d.c("", "" + bannerCoreId);

        mBannerView = new ATBannerView(loadBannerActivity);
        int bannerViewWidth = bannerMelteFenSlot.getBannerViewWidth();
        int bannerViewHeight = bannerMelteFenSlot.getBannerViewHeight();
        // Layout params are set only when both sizes are positive. For example, 600 by 100 gives a
        // centered 600x100 frame, while 600 by 0 sets no params here at all.
        if (bannerViewWidth > 0 && bannerViewHeight > 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerViewWidth, bannerViewHeight);
            layoutParams.gravity = Gravity.CENTER;
            mBannerView.setLayoutParams(layoutParams);
        }

        // The slot's core id becomes the SDK unit id, as it does in every other load method.
        mBannerView.setUnitId(bannerCoreId);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // Forwarding the view depends only on bannerActivity being non-null.
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.bannerMelteFenSlot, 1).m();
                }
                a.a.e.d.c("", "");
                if (bannerActivity != null) {
                    TopOn.this.neoBannerAdListener.onBannerLoaded(mBannerView);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // A load failure reaches both listeners with the SDK's error description.
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.bannerMelteFenSlot, 2).m();
                }
                a.a.e.d.a("", "");
                if (TopOn.this.bannerAdShowListener != null) {
                    TopOn.this.bannerAdShowListener.onFailure(adError.getDesc());
                }
                if (TopOn.this.neoBannerAdListener != null) {
                    TopOn.this.neoBannerAdListener.onBannerError(adError.getDesc() + "");
                }
            }

            // Click (code 4) and show (code 3) are recorded without the com.meltefen.core.a_2.d
            // gate that the load, failure and close records use.
            @Override
            public void onBannerClicked(ATAdInfo entity) {
                //点击
                new a.a.d.b(TopOn.this.bannerMelteFenSlot, 4).m();
                if (TopOn.this.neoBannerAdListener != null) {
                    TopOn.this.neoBannerAdListener.onBannerClick();
                }
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                //展示
                new a.a.d.b(TopOn.this.bannerMelteFenSlot, 3).m();
                // Both show notifications require bannerActivity to be non-null, so a null
                // activity suppresses them even though code 3 has already been recorded.
                if (bannerActivity != null) {
                    TopOn.this.neoBannerAdListener.onBannerShow();
                    if (TopOn.this.bannerAdShowListener != null) {
                        TopOn.this.bannerAdShowListener.onAdShowSuccess();
                    }
                }
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                // Detaches the banner from whatever container the caller placed it in, before code
                // 6 and onBannerClose.
                if (mBannerView != null && mBannerView.getParent() != null) {
                    ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                }
                //关闭事件
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.bannerMelteFenSlot, 6).m();
                }
                if (TopOn.this.neoBannerAdListener != null) {
                    TopOn.this.neoBannerAdListener.onBannerClose("");
                }
            }

            // Refresh successes are not forwarded. Refresh failures below reach the listeners like
            // a failed load, but without a code 2 record.
            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                if (TopOn.this.bannerAdShowListener != null) {
                    TopOn.this.bannerAdShowListener.onFailure(adError.getDesc());
                }
                if (TopOn.this.neoBannerAdListener != null) {
                    TopOn.this.neoBannerAdListener.onBannerError(""+ adError.getDesc());
                }
            }
        });

        // The slot sizes are set as local extras before loadAd, so they go with this request, even
        // when they were not positive.
        Map<String, Object> localMap = new HashMap<String, Object>();
        localMap.put("", bannerViewWidth);
        localMap.put("", bannerViewHeight);
        mBannerView.setLocalExtra(localMap);

        // Results arrive only through the listener set above.
        mBannerView.loadAd();
    }

    /**
     * 全屏广告
     */
    @Override
    public synchronized void loadFullScreenVideoAd(Activity loadFullScreenVideoActivity, MelteFenSlot fullScreenMelteFenSlot, AdVideoLoadListener adFullScreenVideoLoadListener) {

        // The guard reports to adFullScreenVideoLoadListener and returns before any field changes,
        // so an earlier cached full-screen ad stays in place.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (adFullScreenVideoLoadListener != null) {
                adFullScreenVideoLoadListener.onFailure("");
            }
            return;
        }

        String fullScreenVideoCoreId = fullScreenMelteFenSlot.getCoreId();
        a.a.e.d.c("", "" + fullScreenVideoCoreId);

        this.fullScreenVideoActivity = loadFullScreenVideoActivity;
        this.fullScreenMelteFenSlot = fullScreenMelteFenSlot;
        this.adFullScreenVideoLoadListener = adFullScreenVideoLoadListener;
        if (com.meltefen.core.a_2.d == 1) {
            new a.a.d.b(fullScreenMelteFenSlot, 0).m();
        }
        // Replaces any earlier full-screen ad; this object's listener is not shared with
        // mInterstitialAd.
        fullScreenVideoAd = new ATInterstitial(loadFullScreenVideoActivity, fullScreenVideoCoreId);

        // Load events go to the load listener given here. Click, show, close and video events go
        // to neoShowFullScreenVideoAdListener and adFullScreenVideoShowListener, fields set only
        // by showFullScreenVideoAd and read at callback time.
        fullScreenVideoAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //Interstitial Ad is loaded successfully.
                a.a.e.d.c("", "");
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.fullScreenMelteFenSlot, 1).m();
                }
                if (TopOn.this.adFullScreenVideoLoadListener != null) {
                    TopOn.this.adFullScreenVideoLoadListener.onAdLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //Called when Interstitial Ad failed to load, AdError includes specific error reasons.
                a.a.e.d.a("", "" + adError.getDesc());
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.fullScreenMelteFenSlot, 2).m();
                }
                if (TopOn.this.adFullScreenVideoLoadListener != null) {
                    TopOn.this.adFullScreenVideoLoadListener.onFailure(adError.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //Interstitial Ad click callback.
                new a.a.d.b(TopOn.this.fullScreenMelteFenSlot, 4).m();
                // Click (code 4) and, below, show (code 3) are recorded without the
                // com.meltefen.core.a_2.d gate.
                if (neoShowFullScreenVideoAdListener != null) {
                    neoShowFullScreenVideoAdListener.onFullScreenVideoClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //Interstitial Ad show callback.

                new a.a.d.b(TopOn.this.fullScreenMelteFenSlot, 3).m();

                if (adFullScreenVideoShowListener != null) {
                    adFullScreenVideoShowListener.onAdShowSuccess();
                }
                if (neoShowFullScreenVideoAdListener != null) {
                    neoShowFullScreenVideoAdListener.onFullScreenVideoShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.fullScreenMelteFenSlot, 6).m();
                }
                if (neoShowFullScreenVideoAdListener != null) {
                    neoShowFullScreenVideoAdListener.onFullScreenVideoClose();
                }
            }

            // Video start and end are only forwarded; they get no a.a.d.b record.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                //Interstitial Ad video start callback.

                if (neoShowFullScreenVideoAdListener != null) {
                    neoShowFullScreenVideoAdListener.onFullScreenVideoVideoStart();
                }
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                //Interstitial Ad video over callback.

                if (neoShowFullScreenVideoAdListener != null) {
                    neoShowFullScreenVideoAdListener.onFullScreenVideoVideoComplete();
                }
            }

            // A playback error is reported both as a show failure and as a video error, with the
            // same SDK description in each.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //Video playback failed callback.
                if (adFullScreenVideoShowListener != null) {
                    adFullScreenVideoShowListener.onAdShowFailure(adError.getDesc());
                }
                if (neoShowFullScreenVideoAdListener != null) {
                    neoShowFullScreenVideoAdListener.onFullScreenVideoVideoError(adError.getDesc());
                }
            }
        });

        fullScreenVideoAd.load();
    }

    /**
     * 插屏广告
     */
    @Override
    public synchronized void loadInterstitialAd(Activity loadInterstitialActivity, MelteFenSlot interstitialMelteFenSlot, AdLoadListener interstitialAdLoadListener) {

        // Same guard as the other loads; it returns before mInterstitialAd is replaced.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (interstitialAdLoadListener != null) {
                interstitialAdLoadListener.onFailure("");
            }
            return;
        }

        String coreId = interstitialMelteFenSlot.getCoreId();
        a.a.e.d.c("", "" + coreId);

        this.interstitialActivity = loadInterstitialActivity;
        this.interstitialMelteFenSlot = interstitialMelteFenSlot;
        this.interstitialAdLoadListener = interstitialAdLoadListener;
        if (com.meltefen.core.a_2.d == 1) {
            new a.a.d.b(interstitialMelteFenSlot, 0).m();
        }

        // Kept apart from fullScreenVideoAd, so loading one format leaves the other format's
        // cached ad untouched.
        mInterstitialAd = new ATInterstitial(loadInterstitialActivity, coreId);

        mInterstitialAd.setAdListener(new ATInterstitialListener() {

            @Override
            public void onInterstitialAdLoaded() {
                a.a.e.d.c("", "");
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.interstitialMelteFenSlot, 1).m();
                }
                // Success is forwarded only when interstitialActivity is also non-null.
                if (interstitialActivity != null && TopOn.this.interstitialAdLoadListener != null) {
                    TopOn.this.interstitialAdLoadListener.onAdLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                a.a.e.d.a("", "" + adError.getDesc());
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.interstitialMelteFenSlot, 2).m();
                }
                if (TopOn.this.interstitialAdLoadListener != null) {
                    TopOn.this.interstitialAdLoadListener.onFailure(adError.getDesc());
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Show-phase events record against showInterstitialMelteFenSlot, which
                // showInterstitialAd sets, while the load events above use
                // interstitialMelteFenSlot.
                new a.a.d.b(showInterstitialMelteFenSlot, 4).m();
                if (neoShowInterstitialAdListener != null) {
                    neoShowInterstitialAdListener.onInterstitialClick();
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                new a.a.d.b(showInterstitialMelteFenSlot, 3).m();
                if (interstitialAdShowListener != null) {
                    interstitialAdShowListener.onAdShowSuccess();
                }
                if (neoShowInterstitialAdListener != null) {
                    neoShowInterstitialAdListener.onInterstitialShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(showInterstitialMelteFenSlot, 6).m();
                }
                if (neoShowInterstitialAdListener != null) {
                    neoShowInterstitialAdListener.onInterstitialClose();
                }
            }

            // Video start and end are ignored for this format.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A video error goes to interstitialAdShowListener.onFailure and
                // neoShowInterstitialAdListener.onAdShowError, both with the SDK description.
                if (interstitialAdShowListener != null) {
                    interstitialAdShowListener.onFailure(adError.getDesc());
                }
                if (neoShowInterstitialAdListener != null) {
                    neoShowInterstitialAdListener.onAdShowError(adError.getDesc());
                }
            }
        });

        mInterstitialAd.load(); // load an ad.

    }

    /**
     * 原生广告（不支持，直接回调失败）
     */
    @Override
    public synchronized void loadNativeAd(Activity loadNativeActivity, MelteFenSlot nativeMelteFenSlot, NeoNativeAdListener neoNativeAdListener, AdShowListener nativeAdShowListener) {
        // No SDK request is made; failure is reported at once, and neither the activity, the slot
        // nor neoNativeAdListener is stored.
        a.a.e.d.a("", "");
        nativeAdShowListener.onFailure("");
    }

    /**
     * 模板广告
     */
    @Override
    public synchronized void loadNativeExpressAd(Activity loadNativeExpressActivity, MelteFenSlot nativeExpressMelteFenSlot,
                                                 NeoNativeExpressAdListener neoNativeExpressAdListener, AdLoadListener nativeExpressAdLoadListener) {


        // Unlike the other guards, this one reports through neoNativeExpressAdListener.onLoadError
        // rather than nativeExpressAdLoadListener.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (neoNativeExpressAdListener != null) {
                neoNativeExpressAdListener.onLoadError("");
            }
            return;
        }

        String coreId = nativeExpressMelteFenSlot.getCoreId();
        a.a.e.d.c("", "" + coreId);

        this.nativeExpressActivity = loadNativeExpressActivity;
        this.nativeExpressMelteFenSlot = nativeExpressMelteFenSlot;
        this.neoNativeExpressAdListener = neoNativeExpressAdListener;
        this.nativeExpressAdLoadListener = nativeExpressAdLoadListener;
        if (com.meltefen.core.a_2.d == 1) {
            new a.a.d.b(nativeExpressMelteFenSlot, 0).m();
        }


        // The network listener handles only load success and failure; display events are wired per
        // ad later, in showloadNativeAd.
        atNatives = new ATNative(loadNativeExpressActivity, coreId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {

                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.nativeExpressMelteFenSlot, 1).m();
                }
                a.a.e.d.a("", "");
                if (TopOn.this.nativeExpressAdLoadListener != null) {
                    TopOn.this.nativeExpressAdLoadListener.onAdLoadSuccess();
                }
                if (TopOn.this.neoNativeExpressAdListener != null) {
                    // Both listeners hear of success. The express listener receives a fixed string
                    // literal, and the ad itself is fetched later from atNatives by
                    // showloadNativeAd.
                    TopOn.this.neoNativeExpressAdListener.onNativeExpressLoaded("");
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.nativeExpressMelteFenSlot, 2).m();
                }
                // The log line appends the numeric error code after the description; the listeners
                // receive only the description.
                a.a.e.d.a("", "" + adError.getDesc() + adError.getCode());
                if (TopOn.this.nativeExpressAdLoadListener != null) {
                    TopOn.this.nativeExpressAdLoadListener.onFailure(adError.getDesc());
                }
                if (TopOn.this.neoNativeExpressAdListener != null) {
                    TopOn.this.neoNativeExpressAdListener.onLoadError(""+ adError.getDesc());
                }
            }
        });

        // The width is cast to int, which truncates any fraction, so a fractional slot width of
        // 320.7 becomes 320. The height is used as returned.
        int nativeExpressViewWidth = (int) nativeExpressMelteFenSlot.getExpressViewWidth();
        int nativeExpressViewHeight = nativeExpressMelteFenSlot.getExpressViewHeight();
        // Width and height are the only values placed in the map, which is set before
        // makeAdRequest so it goes with this request.
        Map<String, Object> localParams = new HashMap<String, Object>();
        localParams.put("", nativeExpressViewWidth);
        localParams.put("", nativeExpressViewHeight);
        localParams.put("", nativeExpressViewWidth);
        localParams.put("", nativeExpressViewHeight);
        localParams.put("", nativeExpressViewWidth);
        localParams.put("", nativeExpressViewHeight);
        atNatives.setLocalExtra(localParams);

        // Starts the request; a later showloadNativeAd call is what turns the loaded ad into a
        // view.
        atNatives.makeAdRequest();

    }

    /**
     * 激励视频广告
     */
    @Override
    public synchronized void loadRewardVideoAd(Activity loadRewardVideoActivity, MelteFenSlot rewardVideoMelteFenSlot, AdVideoLoadListener adRewardVideoLoadListener) {

        // The guard reports to adRewardVideoLoadListener only and leaves mRewardVideoAd untouched.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (adRewardVideoLoadListener != null) {
                adRewardVideoLoadListener.onFailure("");
            }
            return;
        }
        String coreId = rewardVideoMelteFenSlot.getCoreId();
        a.a.e.d.c("", "" + coreId);

        this.rewardVideoActivity = loadRewardVideoActivity;
        this.rewardVideoMelteFenSlot = rewardVideoMelteFenSlot;
        this.adRewardVideoLoadListener = adRewardVideoLoadListener;
        if (com.meltefen.core.a_2.d == 1) {
            new a.a.d.b(rewardVideoMelteFenSlot, 0).m();
        }

        mRewardVideoAd = new ATRewardVideoAd(loadRewardVideoActivity, coreId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                a.a.e.d.c("", "");
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.rewardVideoMelteFenSlot, 1).m();
                }
                if (TopOn.this.adRewardVideoLoadListener != null) {
                    // A finished load is reported as onAdLoadCached, not as onAdLoadSuccess as in
                    // the other formats.
                    TopOn.this.adRewardVideoLoadListener.onAdLoadCached();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.rewardVideoMelteFenSlot, 2).m();
                }
                // A load failure also reaches neoShowRewardVideoAdListener. That listener comes
                // from the last showRewardVideoAd call, so it may belong to an earlier ad.
                if (TopOn.this.adRewardVideoLoadListener != null) {
                    TopOn.this.adRewardVideoLoadListener.onFailure("" + adError.getDesc());
                }
                if (neoShowRewardVideoAdListener != null) {
                    neoShowRewardVideoAdListener.onVideoError("" + adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                a.a.e.d.c("", "");

                // Play start counts as the show. Code 3 is recorded against
                // showRewardVideoMelteFenSlot without the gate, and both show listeners are
                // notified only while showRewardVideoActivity is non-null.
                new a.a.d.b(showRewardVideoMelteFenSlot, 3).m();
                if (showRewardVideoActivity != null) {
                    if (adRewardVideoShowListener != null) {
                        adRewardVideoShowListener.onAdShowSuccess();
                    }
                    if (neoShowRewardVideoAdListener != null) {
                        neoShowRewardVideoAdListener.onRewardVideoShow();
                    }
                }

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                if (com.meltefen.core.a_2.d == 1) {
                    // Codes 8 (play end), 9 (play failed) and 12 (reward) appear only in this
                    // format.
                    new a.a.d.b(showRewardVideoMelteFenSlot, 8).m();
                }
                if (neoShowRewardVideoAdListener != null) {
                    neoShowRewardVideoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // The show listener gets a fixed message, the neo listener gets the SDK
                // description, and the log line carries both the code and the description.
                a.a.e.d.d("", "" + adError.getCode() + "" + adError.getDesc());
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(showRewardVideoMelteFenSlot, 9).m();
                }
                if (adRewardVideoShowListener != null) {
                    adRewardVideoShowListener.onAdShowFailure("");
                }
                if (neoShowRewardVideoAdListener != null) {
                    neoShowRewardVideoAdListener.onVideoError("" + adError.getDesc());
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(showRewardVideoMelteFenSlot, 6).m();
                }
                if (neoShowRewardVideoAdListener != null) {
                    neoShowRewardVideoAdListener.onRewardVideoClose();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // Code 4 for a click is recorded without the gate, as in the other formats.
                new a.a.d.b(showRewardVideoMelteFenSlot, 4).m();
                if (neoShowRewardVideoAdListener != null) {
                    neoShowRewardVideoAdListener.onRewardVideoClick();
                }
            }

            @Override
            public void onReward(ATAdInfo entity) {
                // Reward and play end are separate SDK callbacks and are forwarded separately, as
                // onReward and onVideoComplete.
                a.a.e.d.d("", "");

                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(showRewardVideoMelteFenSlot, 12).m();
                }
                if (neoShowRewardVideoAdListener != null) {
                    neoShowRewardVideoAdListener.onReward();
                }
            }
        });
        mRewardVideoAd.load();
    }


    /**
     * 开屏广告
     */
    @Override
    public synchronized void loadSplashAd(Activity loadSplashActivity, MelteFenSlot splashMelteFenSlot, NeoSplashAdListener neoSplashAdListener, AdShowListener splashAdShowListener) {

        // A guard failure reaches splashAdShowListener only.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (splashAdShowListener != null) {
                splashAdShowListener.onFailure("");
            }

            return;
        }
        String coreId = splashMelteFenSlot.getCoreId();
        a.a.e.d.c("", "" + coreId);

        this.splashActivity = loadSplashActivity;
        this.splashMelteFenSlot = splashMelteFenSlot;
        // The splash listeners are static fields qualified by the superclass name, so they are
        // shared across instances, and every callback below reads them through b.
        b.neoSplashAdListener = neoSplashAdListener;
        b.splashAdShowListener = splashAdShowListener;
        if (com.meltefen.core.a_2.d == 1) {
            new a.a.d.b(splashMelteFenSlot, 0).m();
        }
        splashViewGroup = splashMelteFenSlot.getSplashView();
        // Without a container from the slot, both listeners get a failure, no ATSplashAd is
        // created, and splashAd keeps its previous value.
        if (splashViewGroup == null) {
            if (splashAdShowListener != null) {
                splashAdShowListener.onFailure("");
            }
            if (neoSplashAdListener != null) {
                neoSplashAdListener.onSplashError("");
            }
            return;
        }
        // The container, core id and listener all go to the constructor.
        splashAd = new ATSplashAd(loadSplashActivity, splashViewGroup, coreId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.splashMelteFenSlot, 1).m();
                }
                if (b.neoSplashAdListener != null) {
                    b.neoSplashAdListener.onSplashLoaded();
                }

            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                // Show and click are recorded without the com.meltefen.core.a_2.d gate.
                new a.a.d.b(TopOn.this.splashMelteFenSlot, 3).m();
                if (b.neoSplashAdListener != null) {
                    b.neoSplashAdListener.onSplashShow();
                }
                if (b.splashAdShowListener != null) {
                    b.splashAdShowListener.onAdShowSuccess();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                // A failure to get an ad reaches both listeners; code 2 is recorded under the
                // gate.
                a.a.e.d.a("", "" + adError.getDesc());
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.splashMelteFenSlot, 2).m();
                }
                if (b.splashAdShowListener != null) {
                    b.splashAdShowListener.onFailure(adError.getDesc());
                }
                if (b.neoSplashAdListener != null) {
                    b.neoSplashAdListener.onSplashError(""+ adError.getDesc());
                }
            }

            // Countdown ticks are ignored.
            @Override
            public void onAdTick(long l) {
                //Ad remained show times or the remained show time while showing.
            }

            @Override
            public void onAdDismiss(ATAdInfo entity) {
                if (com.meltefen.core.a_2.d == 1) {
                    new a.a.d.b(TopOn.this.splashMelteFenSlot, 6).m();
                }
                // This reads the field, so if loadSplashAd ran again before this dismissal, the
                // newer splash object is the one destroyed.
                if (splashAd != null) {
                    splashAd.onDestory();
                }
                if (b.neoSplashAdListener != null) {
                    b.neoSplashAdListener.onSplashClose();
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                new a.a.d.b(TopOn.this.splashMelteFenSlot, 4).m();
                if (b.neoSplashAdListener != null) {
                    b.neoSplashAdListener.onSplashClick();
                }
            }
        });
    }


    /**
     * 显示全屏广告
     */
    @Override
    public synchronized void showFullScreenVideoAd(final Activity showFullScreenVideoActivity, MelteFenSlot showFullScreenMelteFenSlot, NeoShowFullScreenVideoAdListener neoShowFullScreenVideoAdListener, AdVideoShowListener adFullScreenVideoShowListener) {

        // The guard reports through onAdShowFailure and leaves the stored show listeners
        // unchanged.
        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (adFullScreenVideoShowListener != null) {
                adFullScreenVideoShowListener.onAdShowFailure("");
            }
            return;
        }

        // The load-time listener reads these fields for click, show, close and video events, so
        // they are set before show() can trigger any of them.
        this.showFullScreenVideoActivity = showFullScreenVideoActivity;
        this.showFullScreenMelteFenSlot = showFullScreenMelteFenSlot;
        this.neoShowFullScreenVideoAdListener = neoShowFullScreenVideoAdListener;
        this.adFullScreenVideoShowListener = adFullScreenVideoShowListener;

        // Plays only when a loaded ad is ready. Otherwise the show listener gets a failure, and
        // neoShowFullScreenVideoAdListener is not told.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdReady()) {
            fullScreenVideoAd.show(showFullScreenVideoActivity);
        } else {
            a.a.e.d.a("", "");
            if (adFullScreenVideoShowListener != null) {
                adFullScreenVideoShowListener.onAdShowFailure("");
            }
        }
    }

    /**
     * 显示插屏广告
     */
    @Override
    public synchronized void showInterstitialAd(final Activity showInterstitialActivity, MelteFenSlot showInterstitialMelteFenSlot, NeoShowInterstitialAdListener neoShowInterstitialAdListener, AdShowListener interstitialAdShowListener) {

        if (!a_2.a_5) {
            a.a.e.d.a("", "");
            if (interstitialAdShowListener != null) {
                interstitialAdShowListener.onFailure("");
            }
            return;
        }

        // Set before show() so the interstitial callbacks already see these listeners; their
        // records use showInterstitialMelteFenSlot.
        this.showInterstitialActivity = showInterstitialActivity;
        this.showInterstitialMelteFenSlot = showInterstitialMelteFenSlot;
        this.neoShowInterstitialAdListener = neoShowInterstitialAdListener;
        this.interstitialAdShowListener = interstitialAdShowListener;


        // Readiness is checked here because isInterstitialReady always returns false.
        if (mInterstitialAd != null && mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(showInterstitialActivity);
        } else {
            a.a.e.d.a("", "");
            if (interstitialAdShowListener != null) {
                interstitialAdShowListener.onFailure("");
            }

        }
    }

    /**
     * 显示激励视频广告
     */
    @Override
    public synchronized void showRewardVideoAd(final Activity showRewardVideoActivity, MelteFenSlot showRewardVideoMelteFenSlot, NeoShowRewardVideoAdListener neoShowRewardVideoAdListener, AdVideoShowListener adRewardVideoShowListener) {

        // Unlike the other show guards, this guard does not log.
        if (!a_2.a_5) {
            if (adRewardVideoShowListener != null) {
                adRewardVideoShowListener.onAdShowFailure("");
            }
            return;
        }

        // Must come before show(), because the play-start handler needs showRewardVideoActivity to
        // be non-null before it notifies listeners.
        this.showRewardVideoActivity = showRewardVideoActivity;
        this.showRewardVideoMelteFenSlot = showRewardVideoMelteFenSlot;
        this.neoShowRewardVideoAdListener = neoShowRewardVideoAdListener;
        this.adRewardVideoShowListener = adRewardVideoShowListener;
        // When no ad is ready, the failure reaches only adRewardVideoShowListener.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(showRewardVideoActivity);
        } else {
            if (adRewardVideoShowListener != null) {
                adRewardVideoShowListener.onAdShowFailure("");
            }
        }
    }

    /**
     * Renders the ad fetched by loadNativeExpressAd into the slot's native container; this method
     * does not check a_2.a_5.
     */
    @Override
    public synchronized void showloadNativeAd(Activity showNativeExpressActivity, MelteFenSlot showNativeExpressSlot,
                                              final NeoShowNativeExpressListener neoShowNativeExpressListener, AdShowListener nativeExpressAdShowListener) {

        // A null atNatives means loadNativeExpressAd never reached its SDK request, so there is
        // nothing to show.
        if (atNatives == null) {
            if (nativeExpressAdShowListener != null) {
                nativeExpressAdShowListener.onFailure("");
            }
            if (neoShowNativeExpressListener != null) {
                neoShowNativeExpressListener.onShowError("");
            }
            return;
        }

        this.showNativeExpressActivity = showNativeExpressActivity;
        this.showNativeExpressSlot = showNativeExpressSlot;
        this.neoShowNativeExpressListener = neoShowNativeExpressListener;
        this.nativeExpressAdShowListener = nativeExpressAdShowListener;


        // A null ad takes the else branch at the end, which reports a show error to both
        // listeners.
        NativeAd nativeAd = atNatives.getNativeAd();
        if (nativeAd != null) {
            final ATNativeAdView nativeAdView = new ATNativeAdView(showNativeExpressActivity);
            // Both listeners are attached to the ad before the view is rendered and prepared.
            nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {

                @Override
                public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                    //关闭广告

                    if (com.meltefen.core.a_2.d == 1) {
                        // Inside the handler, showNativeExpressSlot names the captured parameter,
                        // which shadows the field, so the record goes to the slot passed to this
                        // call.
                        new a.a.d.b(showNativeExpressSlot, 6).m();
                    }
                    // nativeView is the field, so a close clears whichever container the latest
                    // show call used.
                    if (nativeView != null) {
                        nativeView.removeAllViews();
                    }
                    if (neoShowNativeExpressListener != null) {
                        neoShowNativeExpressListener.onNativeExpressClose();
                    }
                }
            });
            nativeAd.setNativeEventListener(new ATNativeEventListener() {

                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
                    // The impression records code 3 without the gate, then notifies the field
                    // nativeExpressAdShowListener and the captured neoShowNativeExpressListener
                    // parameter.
                    new a.a.d.b(showNativeExpressSlot, 3).m();
                    NeoNativeAd nativeAd = new NeoNativeAd();
                    nativeAd.setNativeView(view);
                    if (TopOn.this.nativeExpressAdShowListener != null) {
                        TopOn.this.nativeExpressAdShowListener.onAdShowSuccess();
                    }
                    if (neoShowNativeExpressListener != null) {
                        neoShowNativeExpressListener.onNativeExpressShow();
                    }
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
                    new a.a.d.b(showNativeExpressSlot, 4).m();
                    if (neoShowNativeExpressListener != null) {
                        neoShowNativeExpressListener.onNativeExpressClick();
                    }
                }

                // Video start, end and progress are ignored.
                @Override
                public void onAdVideoStart(ATNativeAdView view) {
                    //视频广告开始播放

                }

                @Override
                public void onAdVideoEnd(ATNativeAdView view) {
                    //视频广告结束播放

                }

                @Override
                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                    //视频播放进度
                }
            });

            // The container is stored in nativeView so the close handler can clear it later.
            nativeView = showNativeExpressSlot.getNativeView();
            if (nativeView != null) {
                // Old contents are removed first, so repeated shows leave only the newest ad view
                // in the container.
                nativeView.removeAllViews();
                nativeView.addView(nativeAdView);
                // 设置渲染类
                nativeAd.renderAdView(nativeAdView, showNativeExpressSlot.getNativeRender());
                // prepare runs after renderAdView on the same view that was just added to the
                // container.
                nativeAd.prepare(nativeAdView, null, null);
            } else {
                // Without a container, both listeners get a failure; the listeners already set on
                // the ad stay attached.
                if (nativeExpressAdShowListener != null) {
                    nativeExpressAdShowListener.onFailure("");
                }
                if (neoShowNativeExpressListener != null) {
                    neoShowNativeExpressListener.onShowError("");
                }
            }


        } else {

            // With no loaded ad, both listeners hear of the failure.
            if (nativeExpressAdShowListener != null) {
                nativeExpressAdShowListener.onFailure("");
            }
            if (neoShowNativeExpressListener != null) {
                neoShowNativeExpressListener.onShowError("");
            }
        }
    }


}
