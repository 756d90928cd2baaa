package com.quavinia.fusion.feature.train.ui

import androidx.annotation.ColorInt

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * fadeIn and fadeOut fade the start and end of the line into white.
 */
@ExcludeFromProguard
data class LineWay(
        val lineWayType: LineWayType,
        @ColorInt
        val color: Int,
        val lineType: LineType,
        val fadeIn: Boolean,
        val fadeOut: Boolean)
