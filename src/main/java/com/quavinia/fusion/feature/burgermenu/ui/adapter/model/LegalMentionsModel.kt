package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

class LegalMentionsModel() : ItemModel {
    /**
     * Constant group 30; the model carries no data, so binding never varies.
     */
    override fun getMenuGroup(): Int = 30
}
