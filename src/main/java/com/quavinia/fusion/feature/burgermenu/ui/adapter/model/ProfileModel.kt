package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

class ProfileModel : ItemModel {
    /**
     * Constant group 20; the model carries no per-instance data.
     */
    override fun getMenuGroup(): Int = 20
}
