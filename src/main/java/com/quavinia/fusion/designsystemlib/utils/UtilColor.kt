package com.quavinia.fusion.designsystemlib.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.quavinia.fusion.designsystemlib.R

object UtilColor {
    @ColorInt
    fun getTextColor(context: Context, textHexColor: String?): Int =
        parseColor(textHexColor)
            ?: ContextCompat.getColor(context, R.color.ds_white)

    @ColorInt
    fun parseColor(hexColor: String?): Int? {
        // Returns null for null or unparsable input instead of throwing.
        return try {
            hexColor?.let { Color.parseColor(it) }
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            null
        }
    }

    fun withHashtagPrefix(hexColor: String?): String? {
        return when {
            // Example: "FF0000" becomes "#FF0000". Null and already-prefixed values are returned
            // unchanged.
            hexColor != null && hexColor.startsWith("#").not() -> "#$hexColor"
            else -> hexColor
        }
    }
}
