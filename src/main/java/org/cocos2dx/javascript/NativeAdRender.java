/*
 * Implements the AnyThink native renderer. createView builds a white vertical LinearLayout with a
 * black 16sp title TextView over a dark grey description, and renderAdView fills those two
 * children from the NativeAd.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.NativeAd;

/**
 * Renders a native express ad: its title over its description, built in code.
 */
public class NativeAdRender implements ATNativeAdRenderer {
    private final Context mContext;

    public NativeAdRender(Context context) {
        mContext = context;
    }

    @Override
    public View createView() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(mContext);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        layout.addView(title);
        TextView desc = new TextView(mContext);
        desc.setTextColor(Color.DKGRAY);
        layout.addView(desc);
        return layout;
    }

    @Override
    public void renderAdView(View view, NativeAd ad) {
        // Assumes createView's layout, with child 0 the title and child 1 the description;
        // changing that order or those types breaks these casts.
        LinearLayout layout = (LinearLayout) view;
        ((TextView) layout.getChildAt(0)).setText(ad.getTitle());
        ((TextView) layout.getChildAt(1)).setText(ad.getDescriptionText());
    }
}
