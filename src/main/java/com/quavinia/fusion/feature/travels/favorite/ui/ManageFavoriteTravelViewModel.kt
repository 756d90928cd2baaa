package com.quavinia.fusion.feature.travels.favorite.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ManageFavoriteTravelViewModel(
    private val satisfactionSurveyUseCase: SatisfactionSurveyUseCase
): ViewModel() {

    /**
     * This calls send() on IO and is cancelled with viewModelScope. The Job is returned so the
     * caller can cancel it.
     */
    fun fetchSurveyIsEnabled(): Job {
        return viewModelScope.launchSafely(Dispatchers.IO) {
            satisfactionSurveyUseCase.send()
        }
    }
}
