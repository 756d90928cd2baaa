package com.quavinia.fusion.feature.itinerary.bo.exclusion

/**
 * Station items pick URBAN or TRAIN from isUrban; the other items each have one fixed type.
 */
enum class Type {
    TRANSPORT_EXCLUSION,
    LINE_EXCLUSION,
    TRAIN_STATION_EXCLUSION,
    URBAN_STATION_EXCLUSION
}
