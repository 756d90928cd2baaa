package com.quavinia.fusion.common.ui.component.carousel

import android.view.Gravity
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

/**
 * A helper to init a [androidx.recyclerview.widget.RecyclerView] as carousel, with default [Gravity] is [Gravity.CENTER]
 * and setup [CarouselSnapHelper.setMaxFlingSizeFraction] with 0.5
 */
class CarouselSnapHelper(gravity: Int = Gravity.CENTER): GravitySnapHelper(gravity){

    /**
     * Caps a fling at half the RecyclerView's size, so one swipe moves only a short way before
     * snapping.
     */
    init {
        setMaxFlingSizeFraction(0.5f)
    }
}
