/*
 * Abstract contract that every ad network adapter fills. MelteFenSDK calls a load and later a show
 * for each format. The protected fields give the subclass somewhere to keep the current request's
 * activity, slot and listeners until the network calls back. Each format that has a show call has
 * one field group for its load and a separate one for its show, so storing a show's listeners
 * leaves the load's in place. The is...Ready methods let callers check for a loaded full-screen,
 * interstitial or reward video before showing it.
 */
package com.meltefen.ad;

import android.app.Activity;

import com.meltefen.ad.module.MelteFenSlot;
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

/**
 * The base of the SDK's ad network adapters. Each load and show keeps its activity, slot and
 * listeners here for the network's callbacks.
 */
public abstract class b {
    /**
     * Banner has no show method: loadBannerAd takes the AdShowListener as well, and TopOnTest
     * expects the banner's show to be reported through it after the load.
     */
    protected Activity bannerActivity;
    protected MelteFenSlot bannerMelteFenSlot;
    protected NeoBannerAdListener neoBannerAdListener;
    protected AdShowListener bannerAdShowListener;

    protected Activity fullScreenVideoActivity;
    protected MelteFenSlot fullScreenMelteFenSlot;
    protected AdVideoLoadListener adFullScreenVideoLoadListener;
    protected Activity showFullScreenVideoActivity;
    protected MelteFenSlot showFullScreenMelteFenSlot;
    protected NeoShowFullScreenVideoAdListener neoShowFullScreenVideoAdListener;
    protected AdVideoShowListener adFullScreenVideoShowListener;

    protected Activity interstitialActivity;
    protected MelteFenSlot interstitialMelteFenSlot;
    protected AdLoadListener interstitialAdLoadListener;
    protected Activity showInterstitialActivity;
    protected MelteFenSlot showInterstitialMelteFenSlot;
    protected NeoShowInterstitialAdListener neoShowInterstitialAdListener;
    protected AdShowListener interstitialAdShowListener;

    protected Activity nativeExpressActivity;
    protected MelteFenSlot nativeExpressMelteFenSlot;
    protected NeoNativeExpressAdListener neoNativeExpressAdListener;
    protected AdLoadListener nativeExpressAdLoadListener;
    protected Activity showNativeExpressActivity;
    protected MelteFenSlot showNativeExpressSlot;
    protected NeoShowNativeExpressListener neoShowNativeExpressListener;
    protected AdShowListener nativeExpressAdShowListener;

    protected Activity rewardVideoActivity;
    protected MelteFenSlot rewardVideoMelteFenSlot;
    protected AdVideoLoadListener adRewardVideoLoadListener;
    protected Activity showRewardVideoActivity;
    protected MelteFenSlot showRewardVideoMelteFenSlot;
    protected NeoShowRewardVideoAdListener neoShowRewardVideoAdListener;
    protected AdVideoShowListener adRewardVideoShowListener;

    protected Activity splashActivity;
    protected MelteFenSlot splashMelteFenSlot;
    /**
     * Unlike every other field these two are static, so one pair is shared by all adapter
     * instances and the last value stored by any instance replaces the earlier one.
     */
    protected static NeoSplashAdListener neoSplashAdListener;
    protected static AdShowListener splashAdShowListener;

    /**
     * MelteFenSDK.FullScreenVideoIsReady and rewardVideoIsReady return these results unchanged.
     */
    public abstract boolean isFullScreenVideoReady();

    public abstract boolean isInterstitialReady();

    public abstract boolean isRewardVideoReady();

    public abstract void loadBannerAd(Activity activity, MelteFenSlot slot, NeoBannerAdListener neoBannerAdListener, AdShowListener adShowListener);

    public abstract void loadFullScreenVideoAd(Activity activity, MelteFenSlot slot, AdVideoLoadListener adVideoLoadListener);

    public abstract void loadInterstitialAd(Activity activity, MelteFenSlot slot, AdLoadListener adLoadListener);

    /**
     * MelteFenSDK never calls the plain native load, and TopOnTest expects only an
     * AdShowListener.onFailure from it, reported before any main-looper idle.
     */
    public abstract void loadNativeAd(Activity activity, MelteFenSlot slot, NeoNativeAdListener neoNativeAdListener, AdShowListener adShowListener);

    public abstract void loadNativeExpressAd(Activity activity, MelteFenSlot slot, NeoNativeExpressAdListener neoNativeExpressAdListener, AdLoadListener adLoadListener);

    public abstract void loadRewardVideoAd(Activity activity, MelteFenSlot slot, AdVideoLoadListener adVideoLoadListener);

    public abstract void loadSplashAd(Activity activity, MelteFenSlot slot, NeoSplashAdListener neoSplashAdListener, AdShowListener adShowListener);

    /**
     * Shows take a slot again; MelteFenSDK passes the slot it kept from the matching load, or null
     * if that load never ran.
     */
    public abstract void showFullScreenVideoAd(Activity activity, MelteFenSlot slot, NeoShowFullScreenVideoAdListener neoShowFullScreenVideoAdListener, AdVideoShowListener adVideoShowListener);

    public abstract void showInterstitialAd(Activity activity, MelteFenSlot slot, NeoShowInterstitialAdListener neoShowInterstitialAdListener, AdShowListener adShowListener);

    public abstract void showRewardVideoAd(Activity activity, MelteFenSlot slot, NeoShowRewardVideoAdListener neoShowRewardVideoAdListener, AdVideoShowListener adVideoShowListener);

    /**
     * The show for native express ads; MelteFenSDK.showNativeExpressAd calls it with a LogListener
     * as the AdShowListener.
     */
    public abstract void showloadNativeAd(Activity activity, MelteFenSlot slot, NeoShowNativeExpressListener neoShowNativeExpressListener, AdShowListener adShowListener);
}
