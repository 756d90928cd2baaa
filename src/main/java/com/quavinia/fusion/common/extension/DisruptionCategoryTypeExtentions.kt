package com.quavinia.fusion.common.extension

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DisruptionCategoryType

/**
 * The when has no else branch, so a new category will not compile until it gets a colour here.
 */
@get:ColorRes
val DisruptionCategoryType.color: Int get() = when (this) {
    // Categories are paired by severity and share a colour.
    DisruptionCategoryType.CANCELLED, DisruptionCategoryType.DISRUPTION -> R.color.iv_line_cancelled
    DisruptionCategoryType.TRAFFIC, DisruptionCategoryType.DELAYED -> R.color.iv_line_disrupted
    DisruptionCategoryType.WORK -> R.color.iv_work_on_line
    DisruptionCategoryType.INFORMATION -> R.color.iv_information
}

/**
 * Unlike the colours, each category has its own icon.
 */
@DrawableRes
fun DisruptionCategoryType.iconRes() = when (this) {
    DisruptionCategoryType.CANCELLED -> R.drawable.ic_action_cancelled_large
    DisruptionCategoryType.DISRUPTION -> R.drawable.ic_disruption_red
    DisruptionCategoryType.TRAFFIC -> R.drawable.ic_picto_perturb
    DisruptionCategoryType.DELAYED -> R.drawable.ic_action_delayed_large
    DisruptionCategoryType.WORK -> R.drawable.ic_action_work_line_large
    DisruptionCategoryType.INFORMATION -> R.drawable.ic_action_information_large_blue
}
