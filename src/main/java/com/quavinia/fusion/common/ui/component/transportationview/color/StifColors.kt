package com.quavinia.fusion.common.ui.component.transportationview.color

import androidx.annotation.ColorRes
import com.quavinia.fusion.R

interface StifColors {
    val line: String

    @get:ColorRes
    val bgColor: Int

    @get:ColorRes
    val textColor: Int

    /**
     * White foreground resource exposed as a compile-time constant, shared by every
     * implementation.
     */
    companion object {
        @ColorRes
        const val DEFAULT_TEXT_COLOR = R.color.ds_white
    }
}
