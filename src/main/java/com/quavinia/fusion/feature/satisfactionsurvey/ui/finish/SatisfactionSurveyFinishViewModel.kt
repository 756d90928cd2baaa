package com.quavinia.fusion.feature.satisfactionsurvey.ui.finish

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SatisfactionSurveyFinishViewModel(private val satisfactionSurveyUseCase: SatisfactionSurveyUseCase) : ViewModel() {

    fun disableSurvey() = viewModelScope.launch(Dispatchers.IO) {
        this@SatisfactionSurveyFinishViewModel.satisfactionSurveyUseCase.disableSurvey()
    }

    /**
     * Calls the use case's end() on the IO dispatcher. It is bound to viewModelScope, so it is
     * cancelled when the ViewModel is cleared.
     */
    fun endSurvey() = viewModelScope.launchSafely(Dispatchers.IO) {
        this@SatisfactionSurveyFinishViewModel.satisfactionSurveyUseCase.end()
    }
}
