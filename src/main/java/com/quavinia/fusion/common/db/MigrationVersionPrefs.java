package com.quavinia.fusion.common.db;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * Keeps one integer version code in the "VERSION_DAO" preferences. It reads 0 until first set.
 */
public class MigrationVersionPrefs extends AbstractPrefs {

    public MigrationVersionPrefs(Context context) {
        super(context);
    }

    public int getVersion() {
        return mPreferences.getInt("SHARED_PREFERENCE_VERSION_CODE", 0);
    }

    /**
     * The stored code may stay the same or grow. An equal code is accepted, and a smaller one
     * throws.
     */
    public void setVersion(int versionCode) {
        int currentVersionCode = getVersion();
        if (currentVersionCode > versionCode) {
            throw new IllegalArgumentException("SharedPreference version code " + versionCode + " is NOT greater than current version code (" + currentVersionCode + ")");
        }
        mPreferences.edit().putInt("SHARED_PREFERENCE_VERSION_CODE", versionCode).apply();
    }

    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        return "VERSION_DAO";
    }

}
