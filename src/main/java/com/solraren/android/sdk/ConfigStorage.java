package com.solraren.android.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Helper class to retrieve stored config from various sources.
 */
public class ConfigStorage {

    @NonNull
    public final PreferenceStore preferences;

    @NonNull
    public final AssetReader assetReader;

    @NonNull
    public final TagLogger logger = new TagLogger("ConfigurationStorage");

    public ConfigStorage(@NonNull Context context) {
        this(new PreferenceStore(context), new AssetReader(context));
    }

    @VisibleForTesting
    public ConfigStorage(@NonNull PreferenceStore preferences,
                  @NonNull AssetReader assetReader) {
        this.preferences = preferences;
        this.assetReader = assetReader;
    }

    /**
     * Retrieve json string containing up-to-date config.
     *
     * @return json string or null if none exists.
     */
    @Nullable
    public final String loadSavedConfig() {
        // A missing key yields null, and an empty stored string is turned into null below, so
        // callers see one "no config" value.
        String lastSavedConfig = preferences.getString("solraren_last_config_v2", null);
        logger.debug("retrieving last config from preferences");

        if (StringUtils2.isNullOrEmptyText(lastSavedConfig)) {
            logger.debug("last config is null");
            lastSavedConfig = null;
        }

        return lastSavedConfig;
    }

    /**
     * Save json string containing config.
     *
     * @param config json string containing configuration.
     */
    public void saveConfig(@NonNull String config) {
        // Null or empty input is ignored, which keeps the previously saved config instead of
        // erasing it.
        if (!StringUtils2.isNullOrEmptyText(config)) {
            preferences.putString("solraren_last_config_v2", config);
        }
    }

    /**
     * Retrieve current config.
     *
     * @return current configuration or null if none is present.
     */
    @Nullable
    public ConfigBuilder getConfiguration() {
        // Null only when there is no usable saved config and the base asset could not be read
        // either.
        ConfigBuilder builder;
        String configVersionStr = resolveConfigJson();
        if (configVersionStr == null) {
            builder = null;
        } else {
            builder = ConfigBuilder.fromJson(configVersionStr);
        }

        return builder;
    }

    /**
     * @return json string containing configuration or null if none is available.
     */
    @Nullable
    public String resolveConfigJson() {
        // Saved config takes precedence. The bundled baseconfig.json asset is only the fallback,
        // and it can itself be null if the asset read fails.
        String configJson = loadSavedConfig();

        if (!StringUtils2.isNullOrEmptyText(configJson)) {
            logger.debug("has configuration saved - using previous configuration");
        } else {
            logger.debug("No configuration saved - Loading Base Config");
            configJson = assetReader.readBaseConfig();
        }

        // Logs the full config text at debug level.
        logger.debug("config is: %s", configJson);
        return configJson;
    }
}
