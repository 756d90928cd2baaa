package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer

object SatisfactionSurveyAnalytics {
    /**
     * The returned French labels are sent as analytics values. Changing them changes the reported
     * data.
     */
    fun categoryAnalytics (category: SatisfactionSurveyCategories): String = when(category) {
        SatisfactionSurveyCategories.LOYALTY_CARD -> "Carte de fidélité"
        SatisfactionSurveyCategories.TICKETS -> "Billets"
        SatisfactionSurveyCategories.TRAFFIC_INFO_ALERTS -> "Alertes Info Trafic"
        SatisfactionSurveyCategories.APP_FEATURES -> "Fonctions de l'app"
        SatisfactionSurveyCategories.BUGS -> "Bugs divers"
    }

    fun moodAnalytics(mood: SatisfactionSurveyUserAnswer): Category = when (mood) {
        // Only NEUTRAL and UNHAPPY users are asked for reasons, so callers must never pass HAPPY.
        SatisfactionSurveyUserAnswer.HAPPY -> throw IllegalStateException("Reasons are not asked to happy users")
        SatisfactionSurveyUserAnswer.NEUTRAL -> Category.EVENT_CATEGORY_SAT_SURVEY_NEUTRAL
        SatisfactionSurveyUserAnswer.UNHAPPY -> Category.EVENT_CATEGORY_SAT_SURVEY_UNHAPPY
    }
}
