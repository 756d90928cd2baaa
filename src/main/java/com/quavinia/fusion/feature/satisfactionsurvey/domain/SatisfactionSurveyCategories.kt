package com.quavinia.fusion.feature.satisfactionsurvey.domain

/**
 * SatisfactionSurveyUseCase.categories sets the display order, not this declaration order.
 */
enum class SatisfactionSurveyCategories {
    LOYALTY_CARD,
    TICKETS,
    TRAFFIC_INFO_ALERTS,
    APP_FEATURES,
    BUGS
}
