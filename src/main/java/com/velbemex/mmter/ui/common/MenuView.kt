package com.velbemex.mmter.ui.common

/**
 * Navigation callbacks for the basket and home menu entries.
 */
interface MenuView {
    fun onNextBasketClicked()
    fun onNextHomeClicked()
}
