package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's JavaScript bridge. The engine would run the script in the
 * game; here it is logged under the tag {@link #TAG}, so what the game receives can be read.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJSBridge";

    public static int evalString(String script) {
        Log.i(TAG, script);
        return 0;
    }
}
