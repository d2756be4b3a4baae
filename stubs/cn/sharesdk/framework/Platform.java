package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform. It can't sign in to the platform: showUser answers with the
 * signed-in account kept in its {@link PlatformDb}, or with an error when there is none.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Chooses between the platform's app and its web page for signing in; neither is at hand.
     */
    public void SSOSetting(boolean disabled) {
    }

    public PlatformDb getDb() {
        return new PlatformDb(ShareSDK.activity.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public void showUser(String account) {
        PlatformDb db = getDb();
        if (db.get("openid") == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no signed-in " + name + " account"));
            return;
        }
        HashMap<String, Object> user = new HashMap<>();
        user.put("openid", db.get("openid"));
        user.put("icon", db.getUserIcon());
        user.put("nickname", db.getUserName());
        listener.onComplete(this, ACTION_USER_INFOR, user);
    }
}
