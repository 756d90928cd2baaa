package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import sncf.oui.bot.R

/**
 * Custom view used to display listening wave info. 
 */
class ListeningView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attr, defStyleAttr) {

    private val barPaint: Paint = Paint()
    private var barsNumber: Int = 1
    private var barRadius: Float = 0f
    private var barDelay: Long = 0
    private var animationTime: Long = 0
    private var innerSpacing: Int = 0
    private var barColor: Int = 0
    private var gravity: Int = 0
    private var barMaxHeight: Int = 0
    private var barWidth: Int = 1
    private var bars: List<Bar> = listOf()

    /**
     * Rounds to the nearest pixel: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, truncated to
     * 26.
     */
    private fun dpToPx(dp: Int): Int {
        val density: Float = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    init {
        // Default attributes values
        val defaultInnerSpacing = dpToPx(10)
        val defaultBarMaxHeight = dpToPx(100)
        val defaultBarWidth = dpToPx(8)

        val typedArray =
            context.obtainStyledAttributes(
                attr,
                R.styleable.ListeningView
            )

        innerSpacing = typedArray.getDimensionPixelSize(
            R.styleable.ListeningView_innerSpacing,
            defaultInnerSpacing
        )
        animationTime = typedArray.getInteger(
            R.styleable.ListeningView_animationTime,
            4000
        ).toLong()
        barMaxHeight =
            typedArray.getDimensionPixelSize(
                R.styleable.ListeningView_barHeight,
                defaultBarMaxHeight
            )
        barWidth = typedArray.getDimensionPixelSize(
            R.styleable.ListeningView_barWidth,
            defaultBarWidth
        )
        barsNumber = typedArray.getInteger(R.styleable.ListeningView_barsNumber, 9)
        barColor = typedArray.getColor(R.styleable.ListeningView_barColor, Color.WHITE)
        gravity = typedArray.getInt(R.styleable.ListeningView_android_gravity, Gravity.START)

        barPaint.color = barColor
        barRadius = barWidth / 2.0f
        // Reserves one bar width for the rounded caps, and onMeasure adds it back. With defaults
        // at density 1, 100 - 8 leaves 92px for bar growth.
        barMaxHeight -= barWidth

        bars = List(barsNumber) { Bar() }
        // A barsNumber of 0 makes this integer division throw ArithmeticException.
        barDelay = animationTime / bars.size

        typedArray.recycle()
    }

    private fun animateBars() {
        for (bar in bars) {
            // Random.nextInt needs barMaxHeight above barRadius, so barHeight must exceed about
            // 1.5 times barWidth or this throws.
            bar.maxHeight = Random.nextInt(barRadius.toInt(), barMaxHeight)
            bar.barHeightAnimator?.let {
                // Restarting from the current half height lets the bar change target without
                // jumping.
                it.setIntValues(bar.halfHeight, bar.maxHeight / 2)
                it.start()
            }
        }
        // Runs again every 200 ms while each animator lasts animationTime (4000 ms by default), so
        // bars get a new target long before reaching the old one. The loop continues until
        // onDetachedFromWindow removes it.
        handler.postDelayed(animateRunnable, 200L)
    }

    /**
     * Initialized after the init block, so only code run after construction may post to it.
     */
    private val handler = Handler()
    private val animateRunnable = object : Runnable {
        override fun run() {
            animateBars()
        }
    }

    /**
     * With defaults, 9 bars of 8px and 8 gaps of 10px give 72 + 80 = 152px.
     */
    private fun computeBarsWidth(): Int {
        return (barWidth * barsNumber) + (innerSpacing * (barsNumber - 1))
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        val middleHeight: Float = height / 2.0f
        var bounds = paddingStart.toFloat()

        // Only horizontal placement changes. max keeps bars from starting before paddingStart when
        // they are wider than the view, and any other gravity leaves them at paddingStart.
        if (gravity == Gravity.END) {
            bounds = Math.max(bounds, (width - computeBarsWidth()).toFloat())
        } else if (gravity == Gravity.CENTER or Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER_HORIZONTAL) {
            bounds = max(bounds, (width - computeBarsWidth()) / 2f)
        }

        for (bar in bars) {
            // Each bar is centered vertically and is twice its half height tall.
            canvas?.drawRoundRect(
                bounds,
                middleHeight - bar.halfHeight,
                bounds + barWidth,
                middleHeight + bar.halfHeight,
                barRadius,
                barRadius,
                barPaint
            )
            bounds += barWidth + innerSpacing
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Animators are rebuilt on each attach because onDetachedFromWindow discards them.
        for (bar in bars) {
            bar.halfHeight = 0
            bar.maxHeight = Random.nextInt(barRadius.toInt(), barMaxHeight)
            bar.barHeightAnimator = ValueAnimator.ofInt(barRadius.toInt(), bar.maxHeight / 2).apply {
                addUpdateListener(BarAnimatorUpdateListener(bar, this@ListeningView))
                interpolator = DecelerateInterpolator()
                duration = animationTime
                start()
            }
        }

        // Starts the loop at once, which gives every animator just started a new target right
        // away.
        animateBars()
    }

    /**
     * end() jumps each animator to its final value. Dropping the animators and the pending
     * runnable stops all redraws while detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (bar in bars) {
            bar.barHeightAnimator?.end()
            bar.barHeightAnimator = null
        }
        handler.removeCallbacks(animateRunnable)
    }

    inner class Bar {
        var halfHeight: Int = 0
        var maxHeight: Int = 0
        var barHeightAnimator: ValueAnimator? = null
    }

    /**
     * EXACTLY uses the given size, AT_MOST caps the content size at it, and UNSPECIFIED uses the
     * content size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var boundWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var boundHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        val measuredWidth = computeBarsWidth() + paddingLeft + paddingRight
        // Adding barWidth back restores the full barHeight attribute.
        val measuredHeight = barMaxHeight + barWidth + paddingTop + paddingBottom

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
