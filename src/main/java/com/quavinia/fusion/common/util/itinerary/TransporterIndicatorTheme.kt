package com.quavinia.fusion.common.util.itinerary

import androidx.annotation.DrawableRes

import com.quavinia.fusion.R

enum class TransporterIndicatorTheme(@DrawableRes val indicatorLight: Int,
                                     @DrawableRes val indicatorDark: Int){
    TRAIN(R.drawable.ic_train_position, R.drawable.ic_train_position_grey),
    COACH(R.drawable.ic_coach_position, R.drawable.ic_coach_position_grey);

    /**
     * Enabled returns the light drawable. Disabled returns the grey one held in indicatorDark.
     */
    fun getIndicator(isEnabled: Boolean): Int {
        return if (isEnabled) indicatorLight else indicatorDark
    }
}
