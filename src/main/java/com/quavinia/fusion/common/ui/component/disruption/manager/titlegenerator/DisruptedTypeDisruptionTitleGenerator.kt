package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class DisruptedTypeDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {

    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? {
        return getTitle(mostImportantDisruption, trainLabel)
    }

    /**
     * Only the most important disruption is checked. The other disruptions and delayInfo play no
     * part.
     */
    fun getTitle(disruption: Disruption, trainLabel: String?): StringResourceWrapper? {
        // The train title needs both a non-empty label and train scope. A train-scoped disruption
        // without a label only reaches the station check, which rejects train scope, so the result
        // may be null.
        return if (!trainLabel.isNullOrEmpty() && isDisruptedAtTrain(disruption)) {
            StringResourceWrapper(
                R.string.disruption_title_train_disrupted,
                listOf(
                    StringResourceType.StringValue(trainLabel)
                )
            )
        } else if (isDisruptedAtStation(disruption)) {
            StringResourceWrapper(R.string.disruption_title_type_disrupted)
        } else {
            null
        }
    }

    companion object {
        private fun isDisruptionCategory(
            disruption: Disruption
        ) = disruption.categoryType == DisruptionCategoryType.DISRUPTION

        /**
         * Checks whether the disruption is of the disruption category and not scoped to the train
         */
        fun isDisruptedAtStation(
            disruption: Disruption
        ) = disruption.matchesOneOf({
            isDisruptionCategory(it) && !isDisruptedAtTrain(it)
        })
        fun isDisruptedAtTrain(
            disruption: Disruption
        ) = disruption.matchesOneOf({
            isDisruptionCategory(it) && it.scope == DisruptionScopeType.TRAIN
        })
    }
}
