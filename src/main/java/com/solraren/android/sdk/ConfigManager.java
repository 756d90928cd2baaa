package com.solraren.android.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Process-wide holder; init must run before getInstance, or getInstance throws.
 */
public class ConfigManager {
    private static @Nullable
    ConfigManager instance = null;

    private final @NonNull
    ConfigStorage config;

    ConfigManager(@NonNull ConfigStorage config) {
        this.config = config;
    }

    /**
     * Each call replaces the instance with one backed by new storage. References obtained earlier
     * keep the old instance.
     */
    public static void init(@NonNull Context context) {
        final ConfigStorage configManager = new ConfigStorage(context);
        final ConfigManager instance = new ConfigManager(configManager);
        ConfigManager.instance = instance;
    }

    @NonNull
    public static ConfigManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Configuration must be initialized first.");
        }
        return instance;
    }

    @Nullable
    public ConfigBuilder getSettings() {
        // May be null when the storage holds no configuration.
        return config.getConfiguration();
    }
}
