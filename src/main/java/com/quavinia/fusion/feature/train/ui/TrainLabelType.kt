package com.quavinia.fusion.feature.train.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavinia.fusion.R

/**
 * Each label pairs a text with a background. The first four use red and the last two blue.
 */
enum class TrainLabelType(
    @StringRes val labelResId: Int,
    @DrawableRes val backgroundResId: Int) {
    STOP_DELETED(R.string.Common_Station_Not_Served, R.drawable.background_alert_red),
    NEW_DEPARTURE(R.string.Exceptional_Departure_Station, R.drawable.background_alert_red),
    NEW_ARRIVAL(R.string.Exceptional_Terminal_Station, R.drawable.background_alert_red),
    REPORTED(R.string.Replaced, R.drawable.background_alert_red),
    REPLACED(R.string.Replacement_Coach, R.drawable.background_alert_blue),
    NEW_STOP(R.string.TrainBoard_Detailled_added_stops, R.drawable.background_alert_blue)
}
