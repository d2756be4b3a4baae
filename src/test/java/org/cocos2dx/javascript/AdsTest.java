/*
 * Robolectric tests of the game activity's ads, built on GameTestBase's start, call, field, idle
 * and gameReceived helpers. They check the splash shown at launch and on return from the
 * background, the reward and full-screen video flows, and the banner and native express
 * containers.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.splashad.api.ATSplashAd;
import com.meltefen.ad.instance.TopOn;
import com.meltefen.core.MelteFenSDK;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdsTest extends GameTestBase {
    /**
     * The native express placement id; the rendered title is expected to contain it.
     */
    private static final String NATIVE_SENSE_ID = "430ffebb55704a3c6e446cc367ab3492";

    /**
     * A nonzero INT_KEY in the "SI" preferences marks an earlier launch; commit writes
     * synchronously, so start sees the value.
     */
    private static void launchedBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("SI", Context.MODE_PRIVATE)
                .edit().putLong("INT_KEY", 1).commit();
    }

    @Test
    public void firstLaunchOnlyStoresTheInstallTime() throws Exception {
        start();
        // A first launch stores a nonzero INT_KEY and leaves the splash container empty.
        assertNotEquals(0, activity.getSharedPreferences("SI", Context.MODE_PRIVATE).getLong("INT_KEY", 0));
        assertEquals(0, ((FrameLayout) field("mSplashContainer")).getChildCount());
    }

    @Test
    public void laterLaunchShowsTheSplashUntilItCloses() throws Exception {
        launchedBefore();
        start();
        FrameLayout splash = field("mSplashContainer");
        assertEquals(1, splash.getChildCount());
        // Advances the clock by the splash display time, after which the splash view is expected
        // to be gone.
        idleFor(ATSplashAd.SHOW_MILLIS);
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void backFromTheBackgroundShowsASplashButNotBackFromAnAd() throws Exception {
        launchedBefore();
        start();
        idleFor(ATSplashAd.SHOW_MILLIS);
        // Pausing then resuming stands for leaving to the background and coming back, which brings
        // a splash up.
        controller.pause().resume();
        idle();
        FrameLayout splash = field("mSplashContainer");
        assertEquals(1, splash.getChildCount());
        // Clicking the splash leads into the ad, so the pause and resume that follow must keep the
        // same splash container.
        splash.getChildAt(0).performClick();
        controller.pause().resume();
        assertSame(splash, field("mSplashContainer"));
    }

    @Test
    public void rewardVideoRewardsTheGameAndLoadsTheNext() throws Exception {
        start();
        call("showRewardVideo");
        // The exact script the game must receive after one rewarded play. Being ready right
        // afterwards means the next video has already been loaded.
        assertEquals(Arrays.asList("cc.wxcb.onADback(1)"), gameReceived());
        assertTrue(MelteFenSDK.rewardVideoIsReady());
    }

    @Test
    public void rewardVideoWithNothingLoadedOnlyLoads() throws Exception {
        start();
        // Clearing TopOn's private mRewardVideoAd by reflection simulates having no video loaded.
        // The show then sends nothing to the game and only starts a load.
        Field loaded = TopOn.class.getDeclaredField("mRewardVideoAd");
        loaded.setAccessible(true);
        loaded.set(TopOn.getInstance(), null);
        call("showRewardVideo");
        assertEquals(0, gameReceived().size());
        assertTrue(MelteFenSDK.rewardVideoIsReady());
    }

    @Test
    public void fullScreenVideoShowsAndLoadsTheNextOnClose() throws Exception {
        start();
        call("showFullScreenVideo");
        assertTrue(MelteFenSDK.FullScreenVideoIsReady());
        assertTrue(field("isClickAd"));
    }

    @Test
    public void bannerGoesIntoItsContainerAndCloseBannerPreloadsTheNext() throws Exception {
        start();
        View banner = field("mBannerView");
        assertEquals(AppActivity.dip2px(300), banner.getLayoutParams().width);
        call("loadBanner");
        FrameLayout container = field("mBannerContainer");
        assertSame(banner, container.getChildAt(0));
        assertEquals(AppActivity.dip2px(150), banner.getLayoutParams().height);
        View decor = activity.getWindow().getDecorView();
        // Measured and laid out on a 360 by 640 dp screen, the banner keeps its 300 dp width
        // instead of filling the 360 dp.
        decor.measure(View.MeasureSpec.makeMeasureSpec(AppActivity.dip2px(360), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(AppActivity.dip2px(640), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        assertEquals(AppActivity.dip2px(300), banner.getWidth());
        call("closeBanner");
        assertEquals(0, container.getChildCount());
        // closeBanner also builds a new banner view, ready for the next loadBanner.
        assertNotSame(banner, field("mBannerView"));
    }

    @Test
    public void nativeExpressAdIsRenderedAndRemoveRequestsTheNext() throws Exception {
        start();
        call("loadExpressInfo");
        FrameLayout container = field("mNativeBannerContainer");
        ATNativeAdView adView = (ATNativeAdView) container.getChildAt(0);
        // The ATNativeAdView's first child is the renderer's layout, whose first child is the
        // title.
        TextView title = (TextView) ((ViewGroup) adView.getChildAt(0)).getChildAt(0);
        assertTrue(title.getText().toString().contains(NATIVE_SENSE_ID));
        call("removeExpressInfo");
        assertEquals(0, container.getChildCount());
        call("loadExpressInfo");
        // A second loadExpressInfo shows a newly requested ad view, not the removed one.
        assertNotSame(adView, container.getChildAt(0));
    }
}
