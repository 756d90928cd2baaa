package sncf.oui.bot.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.jvm.JvmOverloads
import sncf.oui.bot.R

class TravelOutlineView @JvmOverloads constructor(context: Context,
                                                  attributeSet: AttributeSet? = null,
                                                  styleAttr: Int = 0): View(context, attributeSet, styleAttr) {

    /**
     * Paint used for the bullets
     */
    private val bulletPaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    /**
     * Paint used for the vertical line
     */
    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
    }

    private var bulletSize: Float
    /**
     * The bullet(s) position
     */
    private var bulletPosition: TravelOutlineBulletPosition = TravelOutlineBulletPosition.BOTH
    /**
     * The line paint style
     */
    private var linePaintStyle: TravelOutlineLinePaintStyle = TravelOutlineLinePaintStyle.SOLID
    /**
     * The bottom margin to get more space for the bullet
     */
    private val marginBottom: Int
    /**
     * the top margin to get more space for the bullet
     */
    private val marginTop: Int

    init {
        marginBottom = resources.getDimensionPixelSize(R.dimen.ouibot_travel_outline_margin_bottom)
        marginTop = resources.getDimensionPixelSize(R.dimen.ouibot_travel_outline_margin_top)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TravelOutlineView)
        bulletSize = attributes.getDimensionPixelSize(R.styleable.TravelOutlineView_bulletSize, 0).toFloat()
        // The bullet stroke keeps a fractional width, while the line width is rounded to whole
        // pixels.
        bulletPaint.strokeWidth = attributes.getDimension(R.styleable.TravelOutlineView_bulletStrokeWidth, 1f)
        linePaint.strokeWidth = attributes.getDimensionPixelSize(R.styleable.TravelOutlineView_lineWidth, 1).toFloat()
        bulletPaint.color = attributes.getColor(R.styleable.TravelOutlineView_android_color, Color.BLACK)
        // The defaults are the current values' ordinals, which equal their ids here. An XML value
        // with no matching id makes fromId throw during inflation.
        bulletPosition = TravelOutlineBulletPosition.fromId(attributes.getInt(R.styleable.TravelOutlineView_travelOutlineBulletPosition, bulletPosition.ordinal))
        linePaintStyle = TravelOutlineLinePaintStyle.fromId(attributes.getInt(R.styleable.TravelOutlineView_travelOutlineLinePaintStyle, linePaintStyle.ordinal))
        // The line always takes the bullet colour, since there is no separate line colour
        // attribute.
        linePaint.color = bulletPaint.color
        if (bulletSize == 0f) {
            bulletSize = this.width.toFloat()
        }
        attributes.recycle()
    }

    private fun drawBottomBullet(canvas: Canvas?) {
        // Mirrors the top bullet, measured up from the bottom edge and marginBottom. bulletSize is
        // used as the radius.
        canvas?.drawCircle(width / 2f, height - bulletSize - bulletPaint.strokeWidth - marginBottom , bulletSize, bulletPaint)
    }

    private fun drawTopBullet(canvas: Canvas?) {
        // The centre sits one radius plus a full stroke width below marginTop. The stroke reaches
        // half its width past the radius, so the whole circle stays below the margin.
        canvas?.drawCircle(width / 2f, bulletSize + bulletPaint.strokeWidth + marginTop, bulletSize, bulletPaint)
    }

    /**
     * Bullets are drawn first so the line starts and ends at their outer edge rather than under
     * them.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // Calculate y position for the line
        var lineStartY: Float = bulletSize * 2f + bulletPaint.strokeWidth + marginTop
        var lineEndY: Float = height - bulletSize * 2f - bulletPaint.strokeWidth - marginBottom

        // Drawing the begining of the line depending on whether or not we want a bullet
        when(bulletPosition) {
            TravelOutlineBulletPosition.BOTH -> {
                drawTopBullet(canvas)
                drawBottomBullet(canvas)
            }
            TravelOutlineBulletPosition.TOP -> {
                drawTopBullet(canvas)
                // With no bottom bullet, the line runs to the bottom edge of the view.
                lineEndY = this.height.toFloat()
            }
            TravelOutlineBulletPosition.BOTTOM -> {
                drawBottomBullet(canvas)
                // With no top bullet, the line starts at the top edge of the view.
                lineStartY = 0f
            }
            TravelOutlineBulletPosition.NONE -> {
                lineEndY = this.height.toFloat()
                lineStartY = 0f
            }
        }
        when (linePaintStyle) {
            TravelOutlineLinePaintStyle.SOLID -> {
                // Drawing the line
                canvas?.drawLine(width / 2f, lineStartY, width / 2f, lineEndY, linePaint)
            }
            TravelOutlineLinePaintStyle.DASHED -> {
                val myPath = Path()
                myPath.moveTo(width / 2f, lineStartY)
                // The control point equals the start point, so the curve is a straight vertical
                // segment. The path carries the dash effect.
                myPath.quadTo(width / 2f, lineStartY, width / 2f, lineEndY)
                linePaint.isAntiAlias = true
                linePaint.isDither = true
                // Dashes of 10 px alternate with 10 px gaps. The effect stays set on linePaint
                // after this draw.
                linePaint.pathEffect = DashPathEffect(floatArrayOf(10f,10f),0f); // make the dashes
                canvas?.drawPath(myPath, linePaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without a bulletSize attribute the bullets take the view's width: radius plus stroke on
        // each side, as onMeasure counts them.
        if (bulletSize == 0f) {
            bulletSize = (w / 2f - bulletPaint.strokeWidth).coerceAtLeast(0f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The width is the bullet diameter plus one stroke width on each side. For example, radius
        // 6 and stroke 2 give 16 px, and the desired height doubles that to 32 px.
        val desiredWidth = ((bulletSize + bulletPaint.strokeWidth) * 2).toInt()
        val desiredHeight = ((bulletSize + bulletPaint.strokeWidth) * 2 * 2).toInt()

        when(widthMode) {
            MeasureSpec.AT_MOST -> {
                // Take the desired size, but never more than the parent allows.
                widthSize = Math.min(desiredWidth, widthSize)
            }
            MeasureSpec.EXACTLY -> {
                //Can't go smaller than the size provided, ignore desired
            }
            MeasureSpec.UNSPECIFIED -> {
                widthSize = desiredWidth
            }
        }
        when(heightMode) {
            MeasureSpec.AT_MOST -> {
                heightSize = Math.min(desiredHeight, heightSize)
            }
            MeasureSpec.EXACTLY -> {
                //Can't go smaller than the size provided, ignore desired
            }
            MeasureSpec.UNSPECIFIED -> {
                heightSize = desiredHeight
            }
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * This enums holds the multiple bullet layouts possible
     */
    enum class TravelOutlineBulletPosition(var id: Int) {
        NONE(0),
        TOP(1),
        BOTTOM(2),
        BOTH(3);

        companion object {
            /**
             * Returns the entry whose id matches. Throws IllegalArgumentException for any other
             * id.
             */
            fun fromId(id: Int): TravelOutlineBulletPosition {
                for (it in TravelOutlineBulletPosition.values()) {
                    if (it.id == id) {
                        return it
                    }
                }
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * This enum tells what style should be applied to the vertical line
     */
    enum class TravelOutlineLinePaintStyle(var id: Int) {
        SOLID(0),
        DASHED(1);
        companion object {
            fun fromId(id: Int): TravelOutlineLinePaintStyle {
                for (it in TravelOutlineLinePaintStyle.values()) {
                    if (it.id == id) {
                        return it
                    }
                }
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Publicly set the bullets position
     */
    fun setBulletPosition(position: TravelOutlineBulletPosition) {
        // Does not invalidate, so the change shows on the next draw.
        this.bulletPosition = position
    }

    /**
     * Publicly set both line and bullets color
     */
    fun setColor(color: Int) {
        // Both paints change together, keeping line and bullets the same colour.
        bulletPaint.color = color
        linePaint.color = color
    }

    /**
     * Publicly set the line paint style
     */
    fun setLinePaintStyle(lineStyle: TravelOutlineLinePaintStyle) {
        this.linePaintStyle = lineStyle
    }
}
