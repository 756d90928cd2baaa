package com.quavinia.fusion.designsystemlib.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.fusion.designsystemlib.R

class NfcAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : LottieAnimationView(context, attrs, defStyleRes) {

    /**
     * Plays the raw NFC animation in an endless loop, restarting from the first frame each cycle.
     * The wrap-content params are replaced if a parent supplies its own.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        setAnimation(R.raw.ds_animation_nfc)
    }
}
