package com.quavinia.fusion.feature.alert.bo;

import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;

import java.util.List;

/**
 * Holds the alert screen state; the list reference is stored as given, not copied, so its contents
 * can still change.
 */
public class AlertScreenModel {

    public final List<AlertItem> alertItems;

    public final boolean shouldShowMonTransilienPush;
    public final boolean shouldShowTERImportPush;

    public AlertScreenModel(List<AlertItem> alertItems, boolean shouldShowMonTransilienPush, boolean shouldShowTERImportPush) {
        this.alertItems = alertItems;
        this.shouldShowMonTransilienPush = shouldShowMonTransilienPush;
        this.shouldShowTERImportPush = shouldShowTERImportPush;
    }
}
