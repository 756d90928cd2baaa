package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Selects whether the godmode configuration or the default configuration is published.
 */
public class ConfigurationResolver {

    @NonNull
    private final CsLogger logger;

    @NonNull
    private final SdkConfigInitializer settings;

    public ConfigurationResolver(@NonNull ConfigSource source,
                                 @NonNull SdkConfigInitializer settings) {
        logger = new CsLogger("ConfigurationEnricher");
        this.settings = settings;
    }

    @NonNull
    public ResolvedConfiguration resolve(@NonNull ConfigBuilder nested) {
        ConfigBuilder.Configuration config;

        // The id comes from the outer builder, so the result keeps it whichever configuration is
        // chosen.
        final int savedId = nested.getId();

        // use the godmode configuration only when godmode is turned on
        if (settings.isGodModeEnabled() && nested.getGodMode().isEnabled()) {
            config = nested.getGodModeConfig();
            logger.log("Godmode configuration being used");
        } else {
            config = nested.getDefaultConfig();
            logger.log("DefaultConfiguration being used");
        }

        return ResolvedConfiguration.from(config, savedId);
    }
}
