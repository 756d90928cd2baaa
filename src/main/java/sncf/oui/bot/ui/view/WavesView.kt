package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.JvmOverloads
import sncf.oui.bot.R

class WavesView @JvmOverloads constructor(context: Context,
                                          attributeSet: AttributeSet? = null,
                                          styleAttr: Int = 0): View(context, attributeSet, styleAttr) {

    private val wavePaint = Paint()
    /**
     * All three waves share wavePaint, so whichever shader was set last is used for every oval.
     */
    private val waves = listOf(Wave(Point(dpToPx(550), dpToPx(520)), Point(dpToPx(-100), dpToPx(520)),  80000, dpToPx(1000), dpToPx(800), wavePaint),
                                Wave(Point(dpToPx(-100), dpToPx(400)), Point(dpToPx(600), dpToPx(400)),  180000, dpToPx(850), dpToPx(650), wavePaint),
                                Wave(Point(dpToPx(300), dpToPx(400)), Point(dpToPx(350), dpToPx(400)),  120000, dpToPx(1100), dpToPx(600), wavePaint))
    internal val backgroundColor: Int
    internal val foregroundColor: Int


    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.WavesView)
        backgroundColor = attributes.getColor(R.styleable.WavesView_wavesBackgroundColor, Color.TRANSPARENT)
        foregroundColor = attributes.getColor(R.styleable.WavesView_wavesForegroundColor, Color.WHITE)
        wavePaint.color = backgroundColor
        // Setting alpha after the colour replaces the colour's own alpha with 120 of 255.
        wavePaint.alpha = 120
        attributes.recycle()
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 1 dp at density
        // 1.5 gives 2 px.
        return (dp * density + 0.5f).toInt()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        waves.forEach {
            canvas?.drawOval(it.getBounds(), it.paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        waves.forEach {
            // Only x is animated. The start is the current center.x, which the listener mutates,
            // so a reattached wave resumes from where it stopped.
            ValueAnimator.ofInt(it.center.x, it.destinationCenter.x).apply {
                addUpdateListener(WaveAnimatorUpdateListener(it, this@WavesView))
                interpolator = DecelerateInterpolator()
                duration = it.tideTime
                // REVERSE with INFINITE makes the wave swing between both points, each leg lasting
                // tideTime ms.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
                // The animator is kept so onDetachedFromWindow can stop it.
                it.centerValueAnimator = this
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        waves.forEach {
            // Stops the animators so they no longer move waves or invalidate a detached view.
            it.centerValueAnimator?.end()
            it.centerValueAnimator = null
        }
    }

    internal class Wave(var center: Point,
                        var destinationCenter: Point,
                        val tideTime: Long,
                        val width: Int,
                        val height: Int,
                        val paint: Paint,
                        var centerValueAnimator: ValueAnimator? = null) {


        fun getBounds(): RectF {
            return RectF(center.x - width / 2f, center.y - height / 2f, center.x + width / 2f, center.y + height / 2f)
        }
    }
}
