package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

/**
 * Group 40 is the highest value among this package's models.
 */
class VersionModel(val title: String) : ItemModel {
    override fun getMenuGroup(): Int = 40
}
