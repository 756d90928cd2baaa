package sncf.oui.bot.ui.view

import android.animation.ValueAnimator

/**
 * Class used to animate bars on [ListeningView].
 */
internal class BarAnimatorUpdateListener(
    private val bar: ListeningView.Bar,
    private val view: ListeningView
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Update the bar half height.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The cast holds because ListeningView builds the animator with ValueAnimator.ofInt.
        bar.halfHeight = animation?.animatedValue as Int
        // Shall be called in each animation to redraw the view.
        view.invalidate()
    }
}
