package com.quavinia.fusion.feature.setup.ui.configs;

import android.content.Context;

/**
 * Represents a card configuration for setup, must have an ID and label.
 */
public interface CardSetupConfig
{
    int getId();

    /**
     * The label is resolved against a Context so it can come from string resources.
     */
    String getLabel(final Context context);
}
