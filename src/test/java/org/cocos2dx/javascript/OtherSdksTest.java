/*
 * Tests the static methods the game calls for analytics, the floating ad, sharing and WeChat
 * sign-in. Each test checks one effect. reportEvent is checked through rows Umeng writes to ua.db
 * after a pause. The suspend ad is checked through the last view in the decor and "reportEvent"
 * lines logged under the tag "xiaoxie". showShare is checked through the chooser intent it starts.
 * wechatLogin is checked through the scripts the Cocos2d-x bridge logs as sent to the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class OtherSdksTest extends GameTestBase {
    /**
     * Umeng writes the events of a pause into ua.db on a thread of its own. It keeps its database
     * in statics, so this works once per JVM: surefire starts one for each test class, and no
     * other test here pauses the activity.
     */
    private List<String> umengEventsOnPause(String... expected) throws Exception {
        controller.pause();
        List<String> events = new ArrayList<>();
        File file = activity.getDatabasePath("ua.db");
        // Polls at most 100 times, 100 ms apart, so about ten seconds, and stops as soon as every
        // expected name has been read. If one never appears, the caller's assertion fails rather
        // than this loop.
        for (int i = 0; i < 100 && !events.containsAll(Arrays.asList(expected)); i++) {
            Thread.sleep(100);
            if (file.exists()) {
                // Each pass re-reads the whole table, so the list is cleared first to avoid
                // duplicates.
                events.clear();
                // The file can exist before the __et table does. The query then throws, the
                // exception is swallowed and the next pass tries again.
                try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor cursor = db.rawQuery("SELECT __e FROM __et", null)) {
                    while (cursor.moveToNext()) {
                        events.add(cursor.getString(0));
                    }
                } catch (RuntimeException tableNotYetMade) {
                }
            }
        }
        return events;
    }

    @Test
    public void reportEventRecordsAUmengEvent() throws Exception {
        start();
        call("reportEvent", "a9001", "m", "t");
        assertTrue(umengEventsOnPause("a9001").contains("a9001"));
    }

    @Test
    public void suspendAdFloatsOverTheGameAndReportsItsShowAndClick() throws Exception {
        start();
        call("loadSuspendAd");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The ad is taken to be the decor's last child, so it must be added after every other view
        // there.
        View suspendAd = decor.getChildAt(decor.getChildCount() - 1);
        // A filled ad has a solid-colour background, which is a ColorDrawable.
        assertTrue(suspendAd.getBackground() instanceof ColorDrawable);
        // Showing the ad logs a6001 once.
        assertEquals(Arrays.asList("reportEvent a6001"), reports());
        suspendAd.performClick();
        // The log accumulates, so after the click a6001 is still there, followed by a6002.
        assertEquals(Arrays.asList("reportEvent a6001", "reportEvent a6002"), reports());
    }

    private static List<String> reports() {
        return ShadowLog.getLogsForTag("xiaoxie").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("reportEvent")).collect(Collectors.toList());
    }

    @Test
    public void showShareOpensTheShareChooser() throws Exception {
        start();
        call("showShare", "http://localhost/icon.png", "财神", "");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("财神", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end of the shared link is checked, because the text before it and the separator
        // vary.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("index1222.html?version=211069"));
    }

    @Test
    public void wechatLoginSendsTheSignedInUserToTheGame() throws Exception {
        start();
        call("wechatLogin");
        // With no stored account the platform answers with an error, so nothing reaches the game.
        assertEquals(0, gameReceived().size());
        // Stores the account in the "Wechat" preferences, from which the platform reads openid,
        // icon and nickname. commit writes synchronously, so the next call sees it.
        activity.getSharedPreferences("Wechat", 0).edit().putString("openid", "o-1")
                .putString("icon", "http://localhost/u.png").putString("nickname", "小谢").commit();
        call("wechatLogin");
        String script = gameReceived().get(0);
        assertTrue(script.startsWith("cc.wxcb.onLoginResp({") && script.endsWith("})"));
        // Strips the "cc.wxcb.onLoginResp(" prefix and the closing ")" to parse the JSON argument.
        JSONObject user = new JSONObject(script.substring("cc.wxcb.onLoginResp(".length(), script.length() - 1));
        assertEquals("o-1", user.getString("openid"));
        // Gender is not stored, so the 1 comes from the login handler itself.
        assertEquals(1, user.getInt("gender"));
        assertEquals("http://localhost/u.png", user.getString("icon"));
        assertEquals("小谢", user.getString("nickname"));
    }
}
