package com.velbemex.mmter.ui.quotation

/**
 * Implemented by the screen that onRefreshView asks to set up its views.
 */
interface OfferView {
    fun setupViews()
}
