package com.quavinia.fusion.feature.satisfactionsurvey.domain

/**
 * HAPPY skips the category step and goes straight to the finish screen.
 */
enum class SatisfactionSurveyUserAnswer {
    HAPPY, NEUTRAL, UNHAPPY
}
