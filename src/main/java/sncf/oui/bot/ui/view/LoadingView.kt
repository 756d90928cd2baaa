package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import sncf.oui.bot.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    /**
     * Each dot owns its paint so its alpha animates on its own.
     */
    inner class Dot {
        var currentRadius: Float = 0f
        var currentAlpha: Int = 0
        val paint: Paint = Paint()
        var radiusValueAnimator: ValueAnimator? = null
        var alphaValueAnimator: ValueAnimator? = null
    }

    /**
     * Top of the 0 to 255 alpha range used by Color.argb.
     */
    private val maxAlpha = 255
    private var dotsNumber: Int = 1
    private var innerSpacing: Int = 0
    private var dotSize: Int = 0
    private var dots = listOf<Dot>()
    private var animationTime: Long = 0L
    private var dotDelay = 0L

    init {
        val density: Float = context.resources.displayMetrics.density

        val typedArray =
            context.obtainStyledAttributes(attr, R.styleable.LoadingView)

        innerSpacing = typedArray.getDimensionPixelSize(
            R.styleable.LoadingView_innerSpacing,
            (3 * density + 0.5f).toInt()
        )
        animationTime =
            typedArray.getInteger(R.styleable.LoadingView_animationTime, 3000).toLong()
        dotSize = typedArray.getDimensionPixelSize(
            R.styleable.LoadingView_dotSize, (10 * density + 0.5f).toInt()
        )
        dotsNumber = typedArray.getInteger(R.styleable.LoadingView_dotsNumber, 3)

        dots = List(dotsNumber) {
            Dot()
        }

        // One-way duration per dot: 3000 ms over 3 dots gives 1000 ms. A dotsNumber of 0 throws
        // ArithmeticException here.
        dotDelay = animationTime / dots.size
        typedArray.recycle()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // dotSize is a radius, so the first center sits one radius past the padding.
        var startX = paddingStart.toFloat() + dotSize
        val centerY = height / 2.0f

        for (dot in dots) {
            canvas?.drawCircle(startX, centerY, dot.currentRadius, dot.paint)
            // Moves on by one diameter plus the gap.
            startX += (dotSize * 2) + innerSpacing
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var delays = 0L
        // Each dot starts half a dotDelay after the one before it. With defaults the delays are 0,
        // 500 and 1000 ms. REVERSE makes each full pulse last twice dotDelay.
        val delayStep = dotDelay / 2

        for (dot in dots) {
            // Kept until this dot's startDelay has passed.
            dot.currentRadius = 0.1f
            dot.currentAlpha = 0

            dot.radiusValueAnimator = ValueAnimator.ofFloat(0f, dotSize.toFloat())
                .apply {
                    addUpdateListener(DotRadiusUpdateListener(dot, this@LoadingView, delays, delayStep))
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    duration = dotDelay
                    startDelay = delays
                    start()
                }

            dot.alphaValueAnimator = ValueAnimator.ofInt(0, maxAlpha)
                .apply {
                    addUpdateListener(DotAlphaUpdateListener(dot, this@LoadingView, delays, delayStep))
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    duration = dotDelay
                    startDelay = delays
                    start()
                }

            delays += delayStep
        }
    }

    /**
     * end() stops the endless repeats, and onAttachedToWindow builds new animators.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (dot in dots) {
            dot.radiusValueAnimator?.end()
            dot.radiusValueAnimator = null
            dot.alphaValueAnimator?.end()
            dot.alphaValueAnimator = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var boundWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var boundHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // With defaults, 3 dots of radius 10px and 3px gaps give 60 + 6 = 66px wide and 20px tall.
        val measuredWidth = (dotSize * 2 * dotsNumber) + (innerSpacing * (dotsNumber - 1))
        val measuredHeight = dotSize * 2

        boundWidth = when (widthMode) {
            View.MeasureSpec.EXACTLY -> boundWidth
            View.MeasureSpec.AT_MOST -> min(measuredWidth, boundWidth)
            else -> measuredWidth
        }

        boundHeight = when (heightMode) {
            View.MeasureSpec.EXACTLY -> boundHeight
            View.MeasureSpec.AT_MOST -> min(measuredHeight, boundHeight)
            else -> measuredHeight
        }

        setMeasuredDimension(boundWidth, boundHeight)
    }
}
