package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

import org.joda.time.DateTime

/**
 * displayedName defaults to empty, which the renderer treats as "hide the name row".
 */
class AccountConnectedModel(val pictureStr: String?, val pictureUpdateDate: DateTime?, val displayedName: String = "") : ItemModel {
    /**
     * Group 15 is constant; no two models in this package share a group value.
     */
    override fun getMenuGroup(): Int = 15
}
