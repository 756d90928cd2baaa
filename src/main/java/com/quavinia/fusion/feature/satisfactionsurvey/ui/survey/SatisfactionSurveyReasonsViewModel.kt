package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase

class SatisfactionSurveyReasonsViewModel(private val satisfactionSurveyUseCase: SatisfactionSurveyUseCase) : ViewModel() {

    val reasons = MutableLiveData<List<Reason>>()

    val submitButtonEnabled = MediatorLiveData<Boolean>()

    init {
        // Recomputed on every change to reasons, so selection updates enable or disable the submit
        // button.
        submitButtonEnabled.addSource(reasons) { updateSubmitButtonEnabled(submitButtonEnabled, it) }
    }

    private fun updateSubmitButtonEnabled(live: MediatorLiveData<Boolean>, reasons: List<Reason>) {
        // The button stays disabled until at least one reason is selected, and for an empty list.
        live.value = if (reasons.isEmpty()) false else reasons.any { it.isSelected }
    }

    data class Reason(val titleRes: Int, val isSelected: Boolean)

    fun buildReasonsFromCategory(category: SatisfactionSurveyCategories) {
        /**
         * Each reason id becomes a string resource id, and every reason starts unselected.
         */
        reasons.value = satisfactionSurveyUseCase.reasons(category)
            .map { Reason(it, false) }
    }

    fun itemSelectionUpdate(item: Reason) {
        // Matches on titleRes and takes the selection state carried by item. This does nothing
        // before buildReasonsFromCategory has run. A new list is assigned so observers and the
        // adapter diff see the change.
        reasons.value?.map { if (it.titleRes == item.titleRes) item else it }?.let { reasons.value = it }
    }
}
