package cn.sharesdk.framework;

import android.app.Activity;

/**
 * Stand-in for ShareSDK, a share and sign-in service that is not rebuilt: it hands out the
 * platforms and keeps the activity they work in.
 */
public class ShareSDK {
    static Activity activity;

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void setActivity(Activity activity) {
        ShareSDK.activity = activity;
    }
}
