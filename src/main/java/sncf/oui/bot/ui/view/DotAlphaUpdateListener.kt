package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.graphics.Color
import sncf.oui.bot.R

internal class DotAlphaUpdateListener(
    private val dot: LoadingView.Dot,
    private val view: LoadingView,
    private val startDelay: Long,
    private val delayStep: Long
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        dot.currentAlpha = animation?.animatedValue as Int
        // Only alpha animates. RGB is read from integer resources on every frame, and the value
        // from ofInt(0, 255) fits the argb alpha range.
        dot.paint.color = Color.argb(
            dot.currentAlpha,
            view.resources.getInteger(R.integer.loading_dots_red),
            view.resources.getInteger(R.integer.loading_dots_green),
            view.resources.getInteger(R.integer.loading_dots_blue)
        )
        view.invalidate()
    }
}
