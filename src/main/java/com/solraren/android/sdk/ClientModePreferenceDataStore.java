package com.solraren.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceDataStore;

/**
 * Maps preference keys onto ClientModeKey entries and stores them through SdkContext.
 */
public class ClientModePreferenceDataStore extends PreferenceDataStore {

    @NonNull
    public SdkContext store;

    public ClientModePreferenceDataStore(@NonNull SdkContext store) {
        this.store = store;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // valueOf throws IllegalArgumentException for any key that is not an exact ClientModeKey
        // constant name, and NullPointerException for null.
        return store.getBoolean(
                ClientModeKey.valueOf(key),
                defaultValue
        );
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defaultValue) {
        return store.getString(
                ClientModeKey.valueOf(key),
                defaultValue
        );
    }

    @Override
    public void putBoolean(String key, boolean value) {
        store.putBoolean(
                ClientModeKey.valueOf(key),
                value
        );
    }

    @Override
    public void putString(String key, @Nullable String value) {
        store.putString(
                ClientModeKey.valueOf(key),
                value
        );
    }
}
