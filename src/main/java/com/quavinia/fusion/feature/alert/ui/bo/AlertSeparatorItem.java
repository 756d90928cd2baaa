package com.quavinia.fusion.feature.alert.ui.bo;

/**
 * Carries no data; only its view type selects the separator row.
 */
public class AlertSeparatorItem extends AlertItem {
    public AlertSeparatorItem() {
        this.viewType = TYPE_SEPARATOR;
    }
}
