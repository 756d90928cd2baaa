/*
 * Sends info and error lines to logcat under one tag, reading Config.LOGS_ENABLED on each call so
 * a change takes effect at once.
 */
package com.cysafen.sdk.ugap.events.sdk.utils;

import android.util.Log;

import com.cysafen.sdk.ugap.events.sdk.config.Config;

/**
 * Logcat output of the event logger, shown when Config.LOGS_ENABLED.
 */
public final class UtilsMethods {
    private static final String TAG = "UgapEvents";

    private UtilsMethods() {
    }

    public static void debugi(String message) {
        if (Config.LOGS_ENABLED) {
            // String.valueOf logs a null message as the text "null".
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void debuge(String message) {
        if (Config.LOGS_ENABLED) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
