/*
 * Stores the library's int and boolean values by key in one private preferences file, which the
 * constructor opens once.
 */
package com.melrodex.nfclib.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's own preferences.
 */
public class PrefsHelper {

    private static final String PREFS_NAME = "melrodex_nfclib";

    private final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        // apply() updates memory at once and writes to disk in the background, so getInt sees the
        // new value immediately.
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
