package sncf.oui.bot.ui.view

import android.animation.ValueAnimator

internal class DotRadiusUpdateListener(
    private val dot: LoadingView.Dot,
    private val view: LoadingView,
    private val startDelay: Long,
    private val delayStep: Long
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The cast holds because LoadingView builds the animator with ValueAnimator.ofFloat.
        dot.currentRadius = animation?.animatedValue as Float
        view.invalidate()
    }
}
