package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

/**
 * Only menuItemIdentifier is required; every display field defaults to null when omitted.
 */
class ScreenModel(
    val menuItemIdentifier: Int,
    val leftTitle: String? = null,
    val rightDrawableId: Int? = null,
    val leftDrawableId: Int? = null,
    val leftDrawableContentDescription: Int? = null,
    val rightTextProperties: TextProperties? = null
) : ItemModel {
    override fun getMenuGroup(): Int = 25

    data class TextProperties(
        val text: CharSequence,
        val textColor: Int
    )
}
