/*
 * initSDK only checks that an app id and key are given; loadSuspendAd, given a sense id, adds a 64
 * dp theme-colour square at the decor view's end edge and reports load and show.
 */
package com.mobi.mobiadsdk.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mobi.mobiadsdk.bean.MobiSuspendAdSlot;
import com.mobi.mobiadsdk.callback.ActivateCallBack;
import com.mobi.mobiadsdk.listener.MobiSuspendAdListener;

/**
 * Stand-in for the Mobi cross-promotion SDK, an ad service that is not rebuilt. Its floating ad
 * is a small view of one solid colour over the activity.
 */
public class MobiAdSDK {
    private static final int SUSPEND_AD_DP = 64;

    public static void initSDK(Context context, String appId, String appKey, int orientation, ActivateCallBack callBack) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callBack.onFailure(-1, "appId and appKey are required");
        } else {
            callBack.onActivate();
        }
    }

    public static void loadSuspendAd(Activity activity, MobiSuspendAdSlot slot, MobiSuspendAdListener listener) {
        if (TextUtils.isEmpty(slot.getSenseId())) {
            listener.onSuspendAdError("no sense id");
            return;
        }
        View view = new View(activity);
        view.setBackgroundColor(Color.parseColor(slot.getThemeColor()));
        view.setOnClickListener(v -> listener.onSuspendAdClick());
        int size = (int) (SUSPEND_AD_DP * activity.getResources().getDisplayMetrics().density);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(view, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onSuspendAdLoaded();
        listener.onSuspendAdShow();
    }
}
