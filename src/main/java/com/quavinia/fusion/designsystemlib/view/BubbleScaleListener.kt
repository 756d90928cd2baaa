package com.quavinia.fusion.designsystemlib.view

import android.animation.ValueAnimator
import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds the bubble weakly so the endlessly repeating animator does not keep the view alive.
 */
internal class BubbleScaleListener(
        private val animator: ValueAnimator,
        private val reference: WeakReference<View>
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Once the view has been collected these updates do nothing. The cast holds because the
        // animator is built with ofFloat.
        reference.get()?.scaleX = animator.animatedValue as Float
        reference.get()?.scaleY = animator.animatedValue as Float
    }
}
