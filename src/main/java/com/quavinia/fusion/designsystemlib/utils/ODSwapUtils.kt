package com.quavinia.fusion.designsystemlib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.quavinia.fusion.designsystemlib.R
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ODSwapUtils {

    interface OnStepListener {
        fun onSwapStart() {}
        fun onSwapEndOrCancel() {}
    }

    /**
     * Swaps the two texts with a fade while the swap button rotates. The button stays disabled
     * until the text animation ends or is cancelled.
     */
    @JvmStatic
    @JvmOverloads
    fun swapOD(originView: TextView, destinationView: TextView, swapButton: View, listener: OnStepListener? = null) {

        // capture the values
        val originText = originView.text.toString()
        // Both texts are read before any animation runs, so the swap uses the values shown when
        // this is called.
        val destinationText = destinationView.text.toString()

        val fadeOut1 = ObjectAnimator.ofFloat(originView, View.ALPHA, 0f).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Runs when fadeOut1 ends, while both views are faded out, so the text change
                    // happens out of sight.
                    originView.text = destinationText
                    destinationView.text = originText
                }
            })
        }

        val fadeIn1 = ObjectAnimator.ofFloat(originView, View.ALPHA, 1f)

        val fadeOut2 = ObjectAnimator.ofFloat(destinationView, View.ALPHA, 0f)

        val fadeIn2 = ObjectAnimator.ofFloat(destinationView, View.ALPHA, 1f)

        // Each fade takes half of the 400 ms rotation: 200 ms out, then 200 ms in.
        val halfDuration = 400L.div(2)

        val rotateAnim =
            AnimationUtils.loadAnimation(swapButton.context, R.anim.rotate_left_180).also { anim ->
                anim.duration = 400
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit
                    override fun onAnimationRepeat(animation: Animation?) = Unit
                    override fun onAnimationEnd(animation: Animation?) {
                        swapButton.clearAnimation()
                    }
                })
            }

        swapButton.startAnimation(rotateAnim)

        val textAnim = AnimatorSet().also { set ->
            set.duration = halfDuration
            set.play(fadeOut1)
                .with(fadeOut2)
            set.play(fadeIn1)
                .with(fadeIn2)
            // The fade-ins start only after fadeOut1 ends, which is after the texts have been
            // exchanged.
            set.play(fadeIn1).after(fadeOut1)

            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // A disabled button blocks a second swap while this one is still animating.
                    swapButton.isEnabled = false
                    listener?.onSwapStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    swapButton.isEnabled = true
                    listener?.onSwapEndOrCancel()
                }

                override fun onAnimationCancel(animation: Animator) {
                    swapButton.isEnabled = true
                    listener?.onSwapEndOrCancel()
                }
            })
        }

        textAnim.start()
    }
}
