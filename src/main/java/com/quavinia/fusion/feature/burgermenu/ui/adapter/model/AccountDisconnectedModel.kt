package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

class AccountDisconnectedModel : ItemModel {
    /**
     * Constant group 10, different from the connected account's 15.
     */
    override fun getMenuGroup(): Int = 10
}
