package com.reyun.tracking.sdk;

import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for Reyun's Tracking SDK, an attribution service that is not rebuilt: it makes a
 * device id once per run and logs the login reports.
 */
public class Tracking {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i("Tracking", "login " + accountId);
    }
}
