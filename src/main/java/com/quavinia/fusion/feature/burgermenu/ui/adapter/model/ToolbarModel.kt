package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

class ToolbarModel : ItemModel {
    /**
     * Group 0 is the lowest value among this package's models.
     */
    override val menuGroup: Int
        get() = 0
}
