package com.quavinia.fusion.feature.burgermenu.ui.adapter.model;

public interface ItemModel {

    /**
     * Returns the menu group this item belongs to; each implementation chooses its group.
     */
    int getMenuGroup();
}
