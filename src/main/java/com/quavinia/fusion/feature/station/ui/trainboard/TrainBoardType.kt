package com.quavinia.fusion.feature.station.ui.trainboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Enum of all handled detailed board types
 */
@ExcludeFromProguard
enum class TrainBoardType(
    @DrawableRes val iconFoldableHeaderRes: Int,
    @StringRes val textHeaderHoursBoardRes: Int,
    @StringRes val textHeaderDestinationBoardRes: Int,
    @StringRes val noResultResId: Int,
    val displayPlatformColumn: Boolean,
    @StringRes val accessibilityLabelBoardHeaderRes: Int
) {
    GL_DEPARTURES(
        R.drawable.ic_foldable_train_departure_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Departure_Train_Indicator,
        R.string.TrainBoard_Empty_Departures,
        true,
        R.string.Accessibility_Common_Trainboard_Departure_Train_Indicator
    ),
    /**
     * Only GL_ARRIVALS uses the arrival header, empty and accessibility strings. Every other type
     * uses the departure wording.
     */
    GL_ARRIVALS(
        R.drawable.ic_foldable_train_arrival_selector,
        R.string.Common_Word_Arrival,
        R.string.Common_Trainboard_Arrival_Train_Indicator,
        R.string.TrainBoard_Empty_Arrivals,
        true,
        R.string.Accessibility_Common_Trainboard_Arrival_Train_Indicator
    ),
    /**
     * RER and TR carry identical values, so only the enum constant tells them apart.
     */
    RER(
        R.drawable.ic_foldable_train_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Departure_Train_Indicator,
        R.string.TrainBoard_Empty_Train,
        true,
        R.string.Accessibility_Common_Trainboard_Departure_Train_Indicator
    ),
    TR(
        R.drawable.ic_foldable_train_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Departure_Train_Indicator,
        R.string.TrainBoard_Empty_Train,
        true,
        R.string.Accessibility_Common_Trainboard_Departure_Train_Indicator
    ),
    /**
     * BUS through TROLLEYBUS hide the platform column and use the direction-line header and
     * accessibility strings instead of the train indicator.
     */
    BUS(
        R.drawable.ic_foldable_car_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Direction_Line_Indicator,
        R.string.TrainBoard_Empty_Bus,
        false,
        R.string.Accessibility_Common_Board_Destination_Indicator
    ),
    METRO(
        R.drawable.ic_foldable_metro_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Direction_Line_Indicator,
        R.string.TrainBoard_Empty_Metro,
        false,
        R.string.Accessibility_Common_Board_Destination_Indicator
    ),
    /**
     * COACH shares the car icon with BUS but has its own empty-board text.
     */
    COACH(
        R.drawable.ic_foldable_car_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Direction_Line_Indicator,
        R.string.TrainBoard_Empty_Coach,
        false,
        R.string.Accessibility_Common_Board_Destination_Indicator
    ),
    TRAM(
        R.drawable.ic_foldable_tramway_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Direction_Line_Indicator,
        R.string.TrainBoard_Empty_Tram,
        false,
        R.string.Accessibility_Common_Board_Destination_Indicator
    ),
    TROLLEYBUS(
        R.drawable.ic_foldable_trolleybus_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Direction_Line_Indicator,
        R.string.TrainBoard_Empty_Trolleybus,
        false,
        R.string.Accessibility_Common_Board_Destination_Indicator
    ),
    /**
     * OTHER uses the same values as GL_DEPARTURES except for the empty-board text, which is the
     * generic train one shared with RER and TR.
     */
    OTHER(
        R.drawable.ic_foldable_train_departure_selector,
        R.string.Common_Word_Departure,
        R.string.Common_Trainboard_Departure_Train_Indicator,
        R.string.TrainBoard_Empty_Train,
        true,
        R.string.Accessibility_Common_Trainboard_Departure_Train_Indicator
    )

}
