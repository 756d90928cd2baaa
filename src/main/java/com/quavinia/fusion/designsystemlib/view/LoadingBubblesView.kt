package com.quavinia.fusion.designsystemlib.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.databinding.DsViewLoadingBubblesBinding
import java.lang.ref.WeakReference

/**
 * Creates a new [LoadingBubblesView] instance.
 *
 * This loading is composed of three bubbles that scale in and out in a loop to indicate that an operation is in
 * progress.
 *
 * Provided custom attributes are:
 * - color: the color of the bubbles;
 * - autoStart: if true, the loading bubbles is automatically played otherwise you have to use
 * [startLoading] to start it;
 */
@SuppressLint("Recycle")
class LoadingBubblesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

    /**
     * The [DsViewLoadingBubblesBinding] binding to this [LoadingBubblesView].
     */
    private val binding = DsViewLoadingBubblesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The value animator of the first bubble.
     */
    private val firstBubbleAnimator = createBubbleAnimator(binding.viewLoadingBubblesFirstBubbleImageview)

    /**
     * The value animator of the second bubble.
     */
    private val secondBubbleAnimator = createBubbleAnimator(binding.viewLoadingBubblesSecondBubbleImageview, 250)

    /**
     * The value animator of the third bubble.
     */
    private val thirdBubbleAnimator = createBubbleAnimator(binding.viewLoadingBubblesThirdBubbleImageview, 500)

    /**
     * Whether the loading was running when the view was detached and has to start again on attach.
     */
    private var resumeOnAttach = false

    /**
     * Runs after the property initializers above, so the animators already exist when autoStart
     * starts them.
     */
    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingBubblesView)

        try {
            if (!isInEditMode) {
                // Skipped in edit mode so the layout preview does not run the endless animation.
                setAutoStart(typedArray.getBoolean(R.styleable.LoadingBubblesView_autoStart, false))
            }
            setColor(typedArray.getColor(R.styleable.LoadingBubblesView_color, Color.BLACK))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Creates a new bubble [ValueAnimator].
     *
     * The animated value, from 0 to 1 and back, is applied as the bubble's scale.
     *
     * @param bubbleView the bubble to target.
     * @param delay the delay to wait before starting the animation.
     * @return the created bubble [ValueAnimator].
     */
    private fun createBubbleAnimator(bubbleView: View, delay: Long = 0) = ValueAnimator
            .ofFloat(.0f, 1f).apply {
                // Each cycle grows the scale from 0 to 1 over 600 ms and shrinks it back over the
                // next 600 ms, forever.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                duration = 600
                // Delays of 0, 250 and 500 ms stagger the three bubbles so they pulse one after
                // another.
                startDelay = delay
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener(BubbleScaleListener(this, WeakReference(bubbleView)))
            }

    /**
     * Starts the loading if [autoStart] is *true* otherwise nothing happen.
     */
    private fun setAutoStart(autoStart: Boolean) {
        if (autoStart) {
            startLoading()
        }
    }

    /**
     * Sets the loading color.
     *
     * @param color the color to set to the bubbles.
     */
    fun setColor(@ColorInt color: Int) {
        val colorState = ColorStateList.valueOf(color)

        binding.run {
            ImageViewCompat.setImageTintList(viewLoadingBubblesFirstBubbleImageview, colorState)
            ImageViewCompat.setImageTintList(viewLoadingBubblesSecondBubbleImageview, colorState)
            ImageViewCompat.setImageTintList(viewLoadingBubblesThirdBubbleImageview, colorState)
        }

    }

    /**
     * Starts the loading bubbles.
     */
    fun startLoading() {
        // The first animator's state stands for all three, since they are always started, paused
        // and resumed together.
        if (firstBubbleAnimator.isPaused) {
            firstBubbleAnimator.resume()
            secondBubbleAnimator.resume()
            thirdBubbleAnimator.resume()
        } else if (!firstBubbleAnimator.isStarted) {
            firstBubbleAnimator.start()
            secondBubbleAnimator.start()
            thirdBubbleAnimator.start()
        }
    }

    /**
     * Stops the loading bubbles.
     */
    fun stopLoading() {
        // Pausing leaves each bubble at its current scale; startLoading resumes from there.
        resumeOnAttach = false
        if (!firstBubbleAnimator.isPaused) {
            firstBubbleAnimator.pause()
            secondBubbleAnimator.pause()
            thirdBubbleAnimator.pause()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            startLoading()
        }
    }

    override fun onDetachedFromWindow() {
        resumeOnAttach = firstBubbleAnimator.isStarted && !firstBubbleAnimator.isPaused
        firstBubbleAnimator.cancel()
        secondBubbleAnimator.cancel()
        thirdBubbleAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
