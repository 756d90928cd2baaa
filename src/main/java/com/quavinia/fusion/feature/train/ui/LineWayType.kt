package com.quavinia.fusion.feature.train.ui

/**
 * A line's path through the 3 x 3 grid of ItineraryStepView: for each row (top, middle,
 * bottom) the column it passes through (0 left, 1 centre, 2 right), or null when the line
 * does not touch that row. A line without a middle point is drawn as a curve.
 */
enum class LineWayType(val positionLineOne: Int?, val positionLineTwo: Int?, val positionLineThree: Int?) {
    TOP_CENTER_TO_BOTTOM_CENTER(1, 1, 1),
    TOP_CENTER_TO_BOTTOM_LEFT(1, null, 0),
    TOP_CENTER_TO_BOTTOM_RIGHT(1, null, 2),
    TOP_LEFT_TO_BOTTOM_CENTER(0, null, 1),
    TOP_RIGHT_TO_BOTTOM_CENTER(2, null, 1),
    TOP_CENTER_TO_MIDDLE_CENTER(1, 1, null),
    MIDDLE_CENTER_TO_BOTTOM_CENTER(null, 1, 1),
    TOP_LEFT_TO_MIDDLE_LEFT(0, 0, null),
    TOP_RIGHT_TO_MIDDLE_RIGHT(2, 2, null),
    MIDDLE_LEFT_TO_BOTTOM_LEFT(null, 0, 0),
    MIDDLE_RIGHT_TO_BOTTOM_RIGHT(null, 2, 2)
}
