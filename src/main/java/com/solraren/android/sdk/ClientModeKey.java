package com.solraren.android.sdk;

import androidx.annotation.NonNull;

public enum ClientModeKey {
    /**
     * Each key string equals the constant name, which lets valueOf resolve stored preference keys;
     * keep them identical.
     */
    CLIENT_MODE_ACTIVATION_STATE("CLIENT_MODE_ACTIVATION_STATE"),
    CLIENT_MODE_STATIC_SNAPSHOT_MODE("CLIENT_MODE_STATIC_SNAPSHOT_MODE"),
    CLIENT_MODE_GOD_MODE("CLIENT_MODE_GOD_MODE"),
    CLIENT_MODE_TUTORIAL("CLIENT_MODE_TUTORIAL");

    @NonNull
    public final String key;

    ClientModeKey(@NonNull String key) {
        this.key = key;
    }

    public boolean matches(@NonNull String key) {
        return this.key.equals(key);
    }

    @NonNull
    @Override
    public String toString() {
        return key;
    }
}
