/*
 * Tests AppActivity's openOtherGame and updateGame, called through GameTestBase.call, by checking
 * what each leaves behind: the next started activity, the latest toast, or the single request
 * queued with the shadow DownloadManager. Whether openOtherGame launches, toasts or downloads
 * depends on what the shadow package manager holds. If GAME is not installed, a download is
 * expected. If it is installed with a MAIN/LAUNCHER activity, a launch is expected. If it is
 * installed without one, a toast is expected.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class DownloadTest extends GameTestBase {
    /**
     * The launcher class name (GAME + ".MainActivity") and the expected file name (GAME + ".apk")
     * are both built from this package name.
     */
    private static final String GAME = "com.example.othergame";

    /**
     * Registers GAME as installed with no activities. Callers get the shadow back so they can add
     * a launchable activity if the test needs one.
     */
    private ShadowPackageManager installOtherGame() {
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.installPackage(info);
        return packages;
    }

    /**
     * Fails unless exactly one request was enqueued, then finds it by the id AppActivity keeps in
     * its static mDownloadId. call() idles the main looper, so work posted there has already run.
     */
    private ShadowDownloadManager.ShadowRequest onlyDownload() throws Exception {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        long id = (long) field("mDownloadId");
        return shadowOf(downloads.getRequest(id));
    }

    @Test
    public void openOtherGameStartsAnInstalledGame() throws Exception {
        start();
        // The test expects openOtherGame to start exactly this component, found through the
        // MAIN/LAUNCHER filter added below.
        ComponentName launcher = new ComponentName(GAME, GAME + ".MainActivity");
        ShadowPackageManager packages = installOtherGame();
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        call("openOtherGame", GAME, "http://localhost/game.apk");
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void openOtherGameWithoutALaunchActivityToasts() throws Exception {
        // The package is present but has no launchable activity, so no launch is possible and a
        // toast is expected instead.
        start();
        installOtherGame();
        call("openOtherGame", GAME, "http://localhost/game.apk");
        assertEquals("哟，赶紧下载安装这个APP吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openOtherGameDownloadsOneNotInstalled() throws Exception {
        start();
        // Nothing is installed here, so a download is expected rather than a launch.
        call("openOtherGame", GAME, "http://localhost/game.apk");
        ShadowDownloadManager.ShadowRequest request = onlyDownload();
        assertEquals(Uri.parse("http://localhost/game.apk"), request.getUri());
        // Only the end of the path is checked, for example
        // ".../Download/com.example.othergame.apk".
        assertTrue(request.getDestination().getPath().endsWith("/Download/" + GAME + ".apk"));
    }

    @Test
    public void updateGameDownloadsTheNewVersionToPath() throws Exception {
        start();
        File path = new File(activity.getCacheDir(), "update.apk");
        call("updateGame", path.getPath(), "http://localhost/update.apk");
        ShadowDownloadManager.ShadowRequest request = onlyDownload();
        assertEquals(Uri.parse("http://localhost/update.apk"), request.getUri());
        // The destination must be the given path exactly, turned into a file URI.
        assertEquals(Uri.fromFile(path), request.getDestination());
    }
}
