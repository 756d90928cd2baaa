package com.quavinia.fusion.feature.setup.ui;

import com.quavinia.fusion.feature.setup.ui.configs.CardSetupConfig;

import java.util.List;

public interface DragItemViewListener
{
    /**
     * Receives the whole ordered config list in one call.
     */
    void onSaveConfigs(List<CardSetupConfig> cardSetupConfigList);
}
