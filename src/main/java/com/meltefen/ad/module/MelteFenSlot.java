/*
 * Carries one ad request's settings. Callers chain Builder setters, call build, and hand the slot
 * to MelteFenSDK or an adapter, which read the placement id, view sizes, container views and
 * native renderer through the getters.
 */
package com.meltefen.ad.module;

import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdRenderer;

/**
 * One ad request: the placement (sense id) and what the ad format needs. Built with {@link Builder}.
 */
public class MelteFenSlot {
    /**
     * Any field left unset keeps its Java default, so getCoreId returns null and the sizes read 0.
     */
    private String senseId;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private int orientation;
    private float expressViewWidth;
    private int expressViewHeight;
    private ViewGroup nativeView;
    private ViewGroup splashView;
    private ATNativeAdRenderer nativeRender;

    /**
     * The placement id handed to the ad network, which is the sense id.
     */
    public String getCoreId() {
        return senseId;
    }

    /**
     * A banner takes the size set with setExpressViewWidth and setExpressViewHeight.
     */
    public int getBannerViewWidth() {
        // The cast drops the fraction, so a width of 320.7f gives 320.
        return (int) expressViewWidth;
    }

    public int getBannerViewHeight() {
        return expressViewHeight;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public int getExpressViewHeight() {
        return expressViewHeight;
    }

    public ViewGroup getNativeView() {
        return nativeView;
    }

    public ViewGroup getSplashView() {
        return splashView;
    }

    /**
     * The renderer for native express views; NativeAdRender is one implementation.
     */
    public ATNativeAdRenderer getNativeRender() {
        return nativeRender;
    }

    public static class Builder {
        /**
         * The builder fills this single instance, so build returns the same object each time and
         * setter calls made after build still change a slot already handed out.
         */
        private final MelteFenSlot slot = new MelteFenSlot();

        public Builder setSenseId(String senseId) {
            slot.senseId = senseId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserId(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setExpressViewWidth(float expressViewWidth) {
            slot.expressViewWidth = expressViewWidth;
            return this;
        }

        public Builder setExpressViewHeight(int expressViewHeight) {
            slot.expressViewHeight = expressViewHeight;
            return this;
        }

        public Builder setNativeView(ViewGroup nativeView) {
            slot.nativeView = nativeView;
            return this;
        }

        public Builder setSplashView(ViewGroup splashView) {
            slot.splashView = splashView;
            return this;
        }

        public Builder setNativeRender(ATNativeAdRenderer nativeRender) {
            slot.nativeRender = nativeRender;
            return this;
        }

        /**
         * No field is checked here, so an empty builder still yields a slot.
         */
        public MelteFenSlot build() {
            return slot;
        }
    }
}
