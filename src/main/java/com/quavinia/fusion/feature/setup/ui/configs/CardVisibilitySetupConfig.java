package com.quavinia.fusion.feature.setup.ui.configs;

/**
 * A setup entry that the user can also show or hide.
 */
public interface CardVisibilitySetupConfig extends CardSetupConfig
{
    boolean isVisible();

    void setVisible(boolean visible);
}
