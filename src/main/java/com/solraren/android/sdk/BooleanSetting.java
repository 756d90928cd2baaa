package com.solraren.android.sdk;

import androidx.annotation.NonNull;

/**
 * Setting that stores a {@link Boolean} value
 */
public class BooleanSetting extends Setting<Boolean> {

    public BooleanSetting(@NonNull String key, @NonNull Boolean defaultValue) {
        super(key, new Setting.Holder<>(defaultValue));
    }

    @NonNull
    public static BooleanSetting fromConfig(@NonNull SettingsDefinitions.BooleanDefinition config) {
        return new BooleanSetting(config.getKey(), config.getDefaultValue());
    }

    @Override
    public boolean matchesKey(@NonNull String key) {
        // Exact, case-sensitive comparison with the stored key.
        return getKey().equals(key);
    }

    /**
     * @return the boolean value
     */
    @NonNull
    public Boolean getValue() {
        // A missing holder reads as false rather than failing.
        return getHolder() != null && getHolder().value;
    }
}
