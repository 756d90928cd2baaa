/*
 * Paints a grey box over the drawable's bounds, then the message, wrapped and centred. The string
 * is resolved once, at construction. The text layout is rebuilt on each draw from the current
 * bounds width.
 */
package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.StringRes

/**
 * Drawn in place of an image that cannot be shown (a ticket code that is unavailable or expired):
 * a light grey box with the message centred in it.
 */
class ErrorMessageDrawable(context: Context, @StringRes messageRes: Int) : Drawable() {

    private val message: String = context.getString(messageRes)
    private val density = context.resources.displayMetrics.density
    private val backgroundPaint = Paint().apply { color = Color.rgb(0xEE, 0xEE, 0xEE) }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x42, 0x42, 0x42)
        textSize = 14 * density
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        canvas.drawRect(bounds, backgroundPaint)
        val padding = (16 * density).toInt()
        // Wraps the text to the bounds minus 16dp on each side; coerceAtLeast keeps the width
        // positive when the bounds are narrower than 32dp, so a 20 px box gives 1.
        val width = (bounds.width() - 2 * padding).coerceAtLeast(1)
        val layout = StaticLayout.Builder.obtain(message, 0, message.length, textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
        // Saved and restored so the translation does not carry over to later drawing on the
        // canvas.
        canvas.save()
        // Shifts the origin to the left padding and half the text height above the centre; for
        // example, a centre of 100 and a layout 40 high give a top of 80.
        canvas.translate((bounds.left + padding).toFloat(), bounds.exactCenterY() - layout.height / 2f)
        layout.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
