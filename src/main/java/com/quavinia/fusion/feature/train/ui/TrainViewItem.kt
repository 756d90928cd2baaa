package com.quavinia.fusion.feature.train.ui

import androidx.annotation.DrawableRes

sealed class TrainViewItem {

    /**
     * numbers may be null.
     */
    data class TrainImage(@DrawableRes val resId: Int, val numbers: List<String>?) : TrainViewItem()

    /**
     * Margin is a spacing entry with no data, so one shared instance serves.
     */
    object Margin : TrainViewItem()
}
