/*
 * One instance, made when the class loads, is shared by every getInstance caller; the methods
 * ignore their arguments, so setGLSurfaceView keeps no reference to the view.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the SDKWrapper of Cocos Creator's Android template, which relays the activity's
 * events to plug-in SDKs. This game has no plug-ins, so each event is only logged under the tag
 * {@link #TAG}.
 */
public class SDKWrapper {
    public static final String TAG = "SDKWrapper";
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    private void relay(String event) {
        Log.d(TAG, event);
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        relay("setGLSurfaceView");
    }

    public void onResume() {
        relay("onResume");
    }

    public void onPause() {
        relay("onPause");
    }

    public void onDestroy() {
        relay("onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        relay("onActivityResult");
    }

    public void onNewIntent(Intent intent) {
        relay("onNewIntent");
    }

    public void onRestart() {
        relay("onRestart");
    }

    public void onStop() {
        relay("onStop");
    }

    public void onBackPressed() {
        relay("onBackPressed");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        relay("onConfigurationChanged");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        relay("onRestoreInstanceState");
    }

    public void onSaveInstanceState(Bundle outState) {
        relay("onSaveInstanceState");
    }

    public void onStart() {
        relay("onStart");
    }
}
