package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

class ToolbarModel : ItemModel {
    /**
     * Group 0 is the lowest value among this package's models.
     */
    override fun getMenuGroup(): Int = 0
}
