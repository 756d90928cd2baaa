package sncf.oui.bot.ui.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import sncf.oui.bot.R

class CarouselItemHeaderBackground(val context: Context) : Drawable() {

    private val paint = Paint()
    private var radius: Float = context.resources.getDimension(R.dimen.ouibot_carousel_item_background_radius)
    private var smileHeight: Int = context.resources.getDimensionPixelSize(R.dimen.ouibot_smile_height)
    /**
     * Picks the paint colour from the flag; set it before the drawable is drawn.
     */
    var isTgvMax: Boolean = false
        set(value) {
            field = value
            if (value) {
                setColor(R.color.ouibotColorTGVMax)
            } else {
                setColor(R.color.ouibotColorPrimary)
            }
        }

    init {
        paint.isDither = true
        paint.isAntiAlias = true
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // Two corner circles plus two overlapping rectangles give a shape with rounded top corners
        // that stops smileHeight above the bottom.
        canvas.drawCircle(radius, radius, radius, paint) // top left
        canvas.drawCircle(width - radius, radius, radius, paint) // top right
        canvas.drawRect(radius, 0f, width - radius, height - smileHeight, paint) // rectangle
        canvas.drawRect(0f, radius, width, height - smileHeight, paint) // rectangle
        // The oval is centred on the rectangles' bottom edge, so its lower half bulges smileHeight
        // below them; with height 100 and smileHeight 10 it spans 80 to 100.
        canvas.drawOval(0f, height - smileHeight * 2f, width, height, paint)
    }

    override fun getOpacity(): Int {
        val alpha = paint.alpha
        return when {
            alpha == 0 -> PixelFormat.TRANSPARENT
            alpha == 255 -> PixelFormat.OPAQUE
            else -> PixelFormat.TRANSLUCENT
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Takes a colour resource id, resolved through the context, not a colour value.
     */
    fun setColor(@ColorRes color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }
}
