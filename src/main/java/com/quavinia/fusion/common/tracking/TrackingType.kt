package com.quavinia.fusion.common.tracking

/**
 * label holds the string form of each tracking type.
 */
enum class TrackingType constructor(
        val label: String
) {
    KPI_APPLICATION_START("applicationStart"),
    EVENT("trackEvent"),
    SCREEN_VIEW("screenView"),
    E_COMMERCE("eCommerce"),
    CAMPAIGN("campaign")
}
