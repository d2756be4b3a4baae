package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetwork;

import java.util.Map;

/**
 * Stand-in for the AnyThink (TopOn) SDK's banner view. A filled banner is a plain placeholder of
 * one solid colour; it reports its show once it is attached to a window and a click on it.
 */
public class ATBannerView extends FrameLayout {
    private String unitId;
    private ATBannerListener listener;
    private boolean loaded;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * The size hints are not needed: loadAd takes the requested size from the layout params.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /**
     * A filled placeholder keeps the size the banner was requested at (the layout params set before
     * this call) as its minimum size, as a network's creative would.
     */
    public void loadAd() {
        ViewGroup.LayoutParams requested = getLayoutParams();
        ATNetwork.request(unitId, () -> {
            loaded = true;
            if (requested != null) {
                setMinimumWidth(Math.max(requested.width, 0));
                setMinimumHeight(Math.max(requested.height, 0));
            }
            setBackgroundColor(Color.rgb(255, 193, 7));
            setOnClickListener(view -> listener.onBannerClicked(new ATAdInfo()));
            listener.onBannerLoaded();
        }, listener::onBannerFailed);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            listener.onBannerShow(new ATAdInfo());
        }
    }
}
