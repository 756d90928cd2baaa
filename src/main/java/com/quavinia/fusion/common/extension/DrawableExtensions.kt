package com.quavinia.fusion.common.extension

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable

/**
 * Zero saturation renders the drawable in grayscale and replaces any existing color filter.
 */
fun Drawable.toBlackAndWhite() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    val filter = ColorMatrixColorFilter(matrix)
    this.colorFilter = filter
}
