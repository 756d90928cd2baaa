package com.quavinia.fusion.feature.station.ui.trainboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quavinia.fusion.R

/**
 * Each label pairs the alert text with its background, and TrainBoardDisruptedTableRow applies
 * both to the same view. Only REPLACED and NEW_STOP use the blue background.
 */
enum class TrainBoardLabelType(@StringRes val labelResId: Int, @DrawableRes val backgroundResId: Int) {
    COURSE_UPDATED(R.string.TrainBoard_Disrupted_Train, R.drawable.background_alert_red),
    STOP_DELETED(R.string.Common_Station_Not_Served, R.drawable.background_alert_red),
    TRAIN_DELETED(R.string.Train_Status_Cancelled, R.drawable.background_alert_red),
    NEW_DEPARTURE(R.string.Exceptional_Departure_Station,  R.drawable.background_alert_red),
    NEW_ARRIVAL(R.string.Exceptional_Terminal_Station, R.drawable.background_alert_red),

    REPORTED(R.string.Replaced, R.drawable.background_alert_red),
    REPLACED(R.string.Replacement_Coach, R.drawable.background_alert_blue),
    NEW_STOP(R.string.TrainBoard_Detailled_added_stops, R.drawable.background_alert_blue)
}
