package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

class TravelDeclarationModel : ItemModel {
    /**
     * Constant group 16, between the connected account (15) and loyalty (17).
     */
    override fun getMenuGroup(): Int = 16
}
