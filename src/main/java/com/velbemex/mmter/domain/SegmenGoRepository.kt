package com.velbemex.mmter.domain

interface SegmenGoRepository {
    /**
     * Whether the overlay has already been shown, as last stored by save.
     */
    fun isOverlayDisplayed(): Boolean
    fun save(isOverlayDisplayed: Boolean)
}
