/*
 * Robolectric tests of AppActivity's startup layout, the guard against a second launch into the
 * task, the back-key quit dialog and lifecycle forwarding to SDKWrapper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meltefen.core.MelteFenSDK;

import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class AppActivityTest extends GameTestBase {
    @Test
    public void startLaysTheAdContainersOverTheGameAndLoadsTheAds() throws Exception {
        start();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout banner = field("mBannerContainer");
        FrameLayout nativeBanner = field("mNativeBannerContainer");
        // The ad containers sit on the decor view itself, over the game content. The splash is the
        // decor's last child, so it draws on top.
        assertSame(decor, banner.getParent());
        assertSame(decor, nativeBanner.getParent());
        assertSame(field("mSplashContainer"), decor.getChildAt(decor.getChildCount() - 1));
        // Startup also preloads the reward and full-screen videos and builds the banner view.
        assertTrue(MelteFenSDK.rewardVideoIsReady());
        assertTrue(MelteFenSDK.FullScreenVideoIsReady());
        assertTrue(field("mBannerView") instanceof View);
    }

    @Test
    public void aSecondLaunchIntoTheTaskStopsAfterSuperOnCreate() throws Exception {
        start();
        FrameLayout splash = field("mSplashContainer");
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        // When the activity is not the task root, onCreate stops right after super.onCreate. The
        // decor keeps one child, and the first activity's splash container is left unchanged.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        ViewGroup decor = (ViewGroup) second.get().getWindow().getDecorView();
        assertEquals(1, decor.getChildCount());
        assertSame(splash, field("mSplashContainer"));
    }

    @Test
    public void backKeyAsksBeforeQuittingAndCancelDismisses() {
        start();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Quitting is on the neutral button, not the positive one; the negative button cancels.
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lifecycleEventsReachTheSdkWrapper() {
        start();
        controller.pause().stop().restart().resume().pause().stop().destroy();
        String events = ShadowLog.getLogsForTag(SDKWrapper.TAG).stream().map(log -> log.msg).collect(Collectors.joining(","));
        // The wrapper logs setGLSurfaceView first, then each lifecycle callback in order, with
        // onRestart followed by onStart.
        assertEquals("setGLSurfaceView,onStart,onResume,onPause,onStop,onRestart,onStart,onResume,onPause,onStop,onDestroy", events);
    }
}
