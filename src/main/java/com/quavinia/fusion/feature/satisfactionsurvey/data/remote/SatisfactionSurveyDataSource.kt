package com.quavinia.fusion.feature.satisfactionsurvey.data.remote

import com.quavinia.fusion.api.api.SurveyApi
import com.quavinia.fusion.api.client.ApiException
import com.quavinia.fusion.api.model.SurveySendResponse
import javax.inject.Inject

/**
 * Passes calls straight to SurveyApi. Its declared exceptions reach the repository uncaught.
 */
class SatisfactionSurveyDataSource @Inject constructor(
    private val survey: SurveyApi
){
    @Throws(ApiException::class, SurveyApi.SurveySurveyResponseException::class)
    fun send(): SurveySendResponse = survey.send()

    @Throws(ApiException::class, SurveyApi.SurveySurveyResponseException::class)
    fun end() = survey.end()
}
