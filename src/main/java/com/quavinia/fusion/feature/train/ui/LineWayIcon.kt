package com.quavinia.fusion.feature.train.ui

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Positions are a column and a row, each from 0 to 2.
 */
@ExcludeFromProguard
data class LineWayIcon(val xPosition: Int, val yPosition: Int, @DrawableRes val iconId: Int, @ColorInt val colorValue: Int?)
