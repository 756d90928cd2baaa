package com.quavinia.fusion.common.ui.component.transportationview.color

import androidx.annotation.ColorRes

/**
 * Text colour comes before background, unlike TisseoLineColors's constructor order.
 */
data class TransporterLineColors(val line: String, @ColorRes val textColor: Int, @ColorRes val bgColor: Int)
