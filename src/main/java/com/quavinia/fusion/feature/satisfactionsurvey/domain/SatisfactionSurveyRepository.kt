package com.quavinia.fusion.feature.satisfactionsurvey.domain

import com.quavinia.fusion.api.model.SurveySendResponse

/**
 * Combines the local survey flags with the remote send and end calls.
 */
interface SatisfactionSurveyRepository {

    fun launchCount(): Int
    fun updatelaunchCounting()
    fun doNotAskAnymore(): Boolean
    fun isSurveyEnabled(): Boolean

    fun send(): SurveySendResponse
    fun end()
    fun disableSurvey()

}
