package com.quavinia.fusion.designsystemlib.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Either a drawable resource, or a text badge coloured by resource ids or by hex strings.
 */
sealed class IconData {
    data class DrawableResId(@DrawableRes val drawableRes: Int): IconData()
    data class IconIntColorParams(
        val text: String,
        @ColorRes val textColor: Int,
        @ColorRes val bgColor: Int,
    ) : IconData()

    data class IconHexColorParams(
        val text: String,
        val textHexColor: String?,
        val bgHexColor: String?
    ) : IconData()
}
