package com.quavinia.fusion.feature.satisfactionsurvey.ui.survey

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUseCase
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer

class SatisfactionSurveySelectCategoryViewModel(private val satisfactionSurveyUseCase: SatisfactionSurveyUseCase) : ViewModel() {

    /**
     * Order follows the use case's list for this answer. The exhaustive when makes a new category
     * constant fail to compile until it gets a title.
     */
    fun categories(userAnswer: SatisfactionSurveyUserAnswer): List<CategoryItem> {
        return satisfactionSurveyUseCase.categories(userAnswer).map {
            CategoryItem(
                nameRes = when (it) {
                    SatisfactionSurveyCategories.LOYALTY_CARD -> R.string.connect_auth_chooser_connect_fid_button
                    SatisfactionSurveyCategories.TICKETS -> R.string.Common_Tickets_Word
                    SatisfactionSurveyCategories.TRAFFIC_INFO_ALERTS -> R.string.Alert_Traffic_Info
                    SatisfactionSurveyCategories.APP_FEATURES -> R.string.SatisfactionSurvey_AppFeatures_Title
                    SatisfactionSurveyCategories.BUGS -> R.string.SatisfactionSurvey_Bugs_Title
                },
                category = it
            )
        }
    }

    /**
     * nameRes is passed on to the click listener as the title of the next screen.
     */
    data class CategoryItem(@StringRes val nameRes: Int, val category: SatisfactionSurveyCategories)
}
