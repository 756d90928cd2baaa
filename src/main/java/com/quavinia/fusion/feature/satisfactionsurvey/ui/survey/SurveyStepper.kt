package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.quavinia.fusion.R

import kotlin.math.max
import kotlin.math.min

/**
 * Steps run from 0 to stepCount + 1. At step 0 and at the extra last step, the back view and
 * progress bar are hidden.
 */
class SurveyStepper(
    view: View,
    private val stepCount: Int
) {

    var currentStep: Int = 0
        private set
    private val totalSteps: Int = stepCount + 1 // extra step after the last one, at which the stepper is hidden

    private val backView: View = view.findViewById(R.id.back)
    private val progressBar: ProgressBar = view.findViewById(R.id.stepper)

    private val animationDuration: Long = 750
    private val startDelay: Long = 500
    private val interpolator = FastOutSlowInInterpolator()

    fun previousStep() {
        // Clamped at 0, so extra back presses stay on the hidden first step.
        currentStep = max(0, currentStep - 1)
        if (currentStep == 0) {
            resetProgress()
        } else {
            animatedProgress()
        }
    }

    fun nextStep() {
        // Leaving step 0 must show the views first, because resetProgress hid them.
        if (currentStep == 0) {
            showViews()
        }
        // Clamped so calls past the end stay on the hidden extra step.
        currentStep = min(totalSteps, currentStep + 1)
        if (currentStep == totalSteps) {
            resetProgress()
        } else {
            animatedProgress()
        }
    }

    fun hasPreviousStep(): Boolean = currentStep > 0

    private fun resetProgress() {
        hideViews()
        progressBar.progress = 0
    }

    private fun animatedProgress(onEnd: (() -> Unit)? = null) {
        // The float division avoids integer truncation. With stepCount 4, step 1 gives 25 and step
        // 4 gives 100.
        val progress = (currentStep / stepCount.toFloat() * 100).toInt()
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animator.startDelay = startDelay
        animator.interpolator = interpolator
        animator.duration = animationDuration
        onEnd?.let { action ->
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit

                override fun onAnimationEnd(animation: Animator) {
                    action()
                }
            })
        }
        animator.start()
    }

    private fun showViews() {
        backView.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
    }

    private fun hideViews() {
        backView.visibility = View.INVISIBLE
        progressBar.visibility = View.INVISIBLE
    }
}
