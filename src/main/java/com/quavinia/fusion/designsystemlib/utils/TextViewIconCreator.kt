package com.quavinia.fusion.designsystemlib.utils

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quavinia.fusion.designsystemlib.R

object TextViewIconCreator {

    private fun createIconView(context: Context, text: String, textColor: Int, bgColor: Int) : TextView {

        // Width wraps the text. Height is fixed to ds_icon_base, and only horizontal padding is
        // applied.
        return TextView(ContextThemeWrapper(context, R.style.ds_TransportationViewIcon_TextView)).apply {
            this.text = text
            setTextColor(textColor)
            // Tints the background that comes from the style instead of replacing it, so the
            // style's shape is kept.
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(bgColor))

            val horizontalPadding = resources.getDimension(R.dimen.ds_created_icon_padding_sides).toInt()
            setPadding(horizontalPadding, 0, horizontalPadding, 0)

            val minHeight = resources.getDimension(R.dimen.ds_icon_base).toInt()

            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, minHeight)
        }
    }

    @ColorInt
    private fun resolveBgColor(context: Context, bgHexColor: String?): Int {
        // Falls back to ds_dark_grey_80 when the hex is null or cannot be parsed.
        val bgColor = UtilColor.parseColor(bgHexColor)
            ?: ContextCompat.getColor(context, R.color.ds_dark_grey_80)
        return bgColor
    }

    fun create(context: Context, iconData: IconData.IconIntColorParams): TextView {
        return createIconView(
            context, iconData.text,
            ContextCompat.getColor(context, iconData.textColor),
            ContextCompat.getColor(context, iconData.bgColor))
    }

    fun create(context: Context, iconData: IconData.IconHexColorParams): TextView {
        // Hex strings get a '#' prefix before parsing. A text colour that is null or cannot be
        // parsed becomes ds_white.
        return createIconView(context, iconData.text,
            UtilColor.getTextColor(context, UtilColor.withHashtagPrefix(iconData.textHexColor)),
            resolveBgColor(context, UtilColor.withHashtagPrefix(iconData.bgHexColor)),
            )
    }
}
