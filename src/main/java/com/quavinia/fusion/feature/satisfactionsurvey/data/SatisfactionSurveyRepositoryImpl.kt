package com.quavinia.fusion.feature.satisfactionsurvey.data

import com.quavinia.fusion.api.model.SurveySendResponse
import com.quavinia.fusion.feature.satisfactionsurvey.data.remote.SatisfactionSurveyDataSource
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyRepository
import javax.inject.Inject

class SatisfactionSurveyRepositoryImpl @Inject constructor(
    private val remoteDataSource: SatisfactionSurveyDataSource,
    private val localDataSource: SatisfactionSurveyPreferences
) : SatisfactionSurveyRepository {

    override fun launchCount() = localDataSource.launchCount

    override fun updatelaunchCounting() {
        // Reads the stored value, adds one and writes it back. The first increment stores 1.
        localDataSource.launchCount++
    }

    override fun doNotAskAnymore() = localDataSource.doNotAskAnymore

    override fun isSurveyEnabled() = localDataSource.isSurveyEnabled

    /**
     * Only ever turns the survey on. A response with enabled false leaves the stored flag as it
     * is.
     */
    override fun send(): SurveySendResponse {
        val response = remoteDataSource.send()
        if(response.enabled){
            localDataSource.isSurveyEnabled = true
        }
        return response
    }

    /**
     * The remote call runs first. If it throws, neither local flag is changed.
     */
    override fun end() {
        remoteDataSource.end()

        localDataSource.doNotAskAnymore = true
        disableSurvey()
    }

    override fun disableSurvey() {
        localDataSource.isSurveyEnabled = false
    }

}
