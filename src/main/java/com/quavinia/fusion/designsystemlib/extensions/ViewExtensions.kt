package com.quavinia.fusion.designsystemlib.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.quavinia.fusion.designsystemlib.utils.DebounceClickListener

/**
 * This scales both axes to 0 and returns the started animator, typed as Any.
 */
fun View.animWithScaleDown(): Any {
    val anim = ObjectAnimator.ofPropertyValuesHolder(this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f))
    anim.addListener(object: AnimatorListenerAdapter(){
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // The view is also set to GONE if the animation is cancelled, because onAnimationEnd
            // runs after a cancel too.
            visibility = View.GONE
        }
    })
    anim.start()
    return anim
}

fun View.animWithScaleUp(): Any {
    val anim = ObjectAnimator.ofPropertyValuesHolder(this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f))
    // The view is made visible before starting, so one left at scale 0 and GONE by
    // animWithScaleDown grows back into view.
    visibility = View.VISIBLE
    anim.start()
    return anim
}

fun View.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

fun View.getColorStateList(@ColorRes colorRes: Int) : ColorStateList? {
    return ContextCompat.getColorStateList(context, colorRes)
}

fun View?.hideSoftKeyboard() {
    // Does nothing for a null view.
    if (this == null || context == null) return

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.safeClickListener(onClick: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(onSafeCLick = onClick))
}

fun View?.showSoftKeyboard() {
    if (this == null || context == null) return

    // SHOW_IMPLICIT is a soft request. The keyboard appears only if this view can take input
    // focus.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
