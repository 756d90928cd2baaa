/*
 * Draws the icon in three layers over its bounds: a white page, a blue header band on the top
 * quarter and a blue border. It then writes the day number, centred in the area below the band.
 * The day is computed once, at construction.
 */
package com.quavinia.fusion.common.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent
import java.util.Calendar

/**
 * Icon of a calendar event: a small calendar page showing the day of the month the event starts,
 * or an empty page when it has no start date.
 */
class CalendarEventIcon(context: Context, calendarEvent: CalendarEvent) : Drawable() {

    private val density = context.resources.displayMetrics.density
    /**
     * 40dp square; for example, a density of 2.0 gives 80 px.
     */
    private val size = (40 * density).toInt()
    /**
     * Read in the device's default time zone; a null startDate gives an empty string, so draw
     * writes no text.
     */
    private val day: String = calendarEvent.startDate?.let { date ->
        Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH).toString()
    }.orEmpty()
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x1E, 0x88, 0xE5)
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x1E, 0x88, 0xE5) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0x21, 0x21, 0x21)
        textAlign = Paint.Align.CENTER
        textSize = 16 * density
        isFakeBoldText = true
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        val page = RectF(bounds)
        // Inset by the stroke width so the stroke, which is centred on the rectangle's edge, stays
        // inside the bounds.
        page.inset(borderPaint.strokeWidth, borderPaint.strokeWidth)
        canvas.drawRect(page, pagePaint)
        canvas.drawRect(page.left, page.top, page.right, page.top + page.height() / 4, headerPaint)
        // Drawn after the page and header so the border sits on top of both.
        canvas.drawRect(page, borderPaint)
        // 5/8 of the height is the middle of the area below the quarter-high header. Because
        // ascent is negative, subtracting half of descent plus ascent lowers the baseline by about
        // half the glyph height, which centres the digits on that line.
        val baseline = page.top + page.height() * 5 / 8 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(day, page.centerX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        pagePaint.alpha = alpha
        headerPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    /**
     * Only the header and border take the filter; the page and text keep their colours.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        headerPaint.colorFilter = colorFilter
        borderPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
