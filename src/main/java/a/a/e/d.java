/*
 * Static helpers that pass a tag and message to Android Log: a logs errors, c info and d debug.
 */
package a.a.e;

import android.util.Log;

/**
 * The SDK's logger.
 */
public class d {
    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
