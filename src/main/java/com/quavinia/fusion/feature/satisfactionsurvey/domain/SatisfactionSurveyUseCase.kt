package com.quavinia.fusion.feature.satisfactionsurvey.domain

import com.quavinia.fusion.R
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey

class SatisfactionSurveyUseCase(private val repository: SatisfactionSurveyRepository) {

    /**
     * Shows only when the survey is enabled and the user has not opted out.
     */
    fun shouldShowSurvey(): Boolean = repository.run { doNotAskAnymore().not() && isSurveyEnabled() }

    /**
     * Increments before reading, so the first launch counts as 1.
     */
    fun updateSurveyLaunchCounting() =
        with(repository){
            updatelaunchCounting()
            val launchCount = launchCount()
            // Falls back to 5 when the remote value is absent. With 5, the fifth launch sends and
            // the sixth does not. Because the check is equality, a threshold below the current
            // count never fires. A value of 0 turns sending off.
            val statsDisplayCount = RemoteConfig.get(RemoteKey.DISPLAY_STAT_COUNT)?.toInt()?:5
            if (launchCount == statsDisplayCount && statsDisplayCount != 0){
                // Targets the guarded send below. A bare send() inside with(repository) would
                // reach the repository directly.
                this@SatisfactionSurveyUseCase.send()
            }
        }

    fun disableSurvey() = repository.disableSurvey()

    fun send() = with(repository){
        // Inside with, send() resolves to repository.send(), not to this method.
        if(doNotAskAnymore().not()){
            send()
        }
    }

    /**
     * Notifies the server only while the survey is enabled locally.
     */
    fun end() = with(repository) {
        if (isSurveyEnabled()) {
            end()
        }
    }

    /**
     * HAPPY offers no categories. NEUTRAL and UNHAPPY share one list, in this order.
     */
    fun categories(userAnswer: SatisfactionSurveyUserAnswer): List<SatisfactionSurveyCategories> = when (userAnswer) {
        SatisfactionSurveyUserAnswer.HAPPY -> emptyList()
        SatisfactionSurveyUserAnswer.NEUTRAL,
        SatisfactionSurveyUserAnswer.UNHAPPY -> listOf(
            SatisfactionSurveyCategories.TRAFFIC_INFO_ALERTS,
            SatisfactionSurveyCategories.TICKETS,
            SatisfactionSurveyCategories.LOYALTY_CARD,
            SatisfactionSurveyCategories.BUGS,
            SatisfactionSurveyCategories.APP_FEATURES,
        )
    }

    /**
     * Returns string resource ids. BUGS has no reasons because the activity routes it to feedback
     * instead.
     */
    fun reasons(category: SatisfactionSurveyCategories): List<Int> = when (category) {
        SatisfactionSurveyCategories.LOYALTY_CARD -> listOf(
            R.string.SatisfactionSurvey_LoyaltyCard_FirstChoice,
            R.string.SatisfactionSurvey_LoyaltyCard_SecondChoice,
            R.string.SatisfactionSurvey_LoyaltyCard_ThirdChoice
        )
        SatisfactionSurveyCategories.TICKETS -> listOf(
            R.string.SatisfactionSurvey_Tickets_FirstChoice,
            R.string.SatisfactionSurvey_Tickets_SecondChoice,
            R.string.SatisfactionSurvey_Tickets_ThirdChoice
        )
        SatisfactionSurveyCategories.TRAFFIC_INFO_ALERTS -> listOf(
            R.string.SatisfactionSurvey_TrafficInfoAlerts_FirstChoice,
            R.string.SatisfactionSurvey_TrafficInfoAlerts_SecondChoice,
            R.string.SatisfactionSurvey_TrafficInfoAlerts_ThirdChoice,
            R.string.SatisfactionSurvey_TrafficInfoAlerts_FourthChoice
        )
        SatisfactionSurveyCategories.APP_FEATURES -> listOf(
            R.string.SatisfactionSurvey_AppFeatures_FirstChoice,
            R.string.SatisfactionSurvey_AppFeatures_SecondChoice,
            R.string.SatisfactionSurvey_AppFeatures_ThirdChoice
        )
        SatisfactionSurveyCategories.BUGS -> emptyList()
    }

}
