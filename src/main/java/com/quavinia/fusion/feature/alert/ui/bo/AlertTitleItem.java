package com.quavinia.fusion.feature.alert.ui.bo;

/**
 * Section heading row; the title string is shown as given.
 */
public class AlertTitleItem extends AlertItem {
    private final String title;

    public AlertTitleItem(String title) {
        this.title = title;
        this.viewType = TYPE_TITLE_ALERT;
    }

    public String getTitle() {
        return title;
    }
}
