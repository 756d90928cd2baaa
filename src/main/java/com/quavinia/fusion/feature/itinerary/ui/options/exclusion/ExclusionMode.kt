package com.quavinia.fusion.feature.itinerary.ui.options.exclusion

/**
 * One constant per exclusion category: transport mode filter, lines and stations.
 */
enum class ExclusionMode {
    TRANSPORT_MODE_FILTER,
    LINE_EXCLUSIONS,
    STATION_EXCLUSIONS
}
