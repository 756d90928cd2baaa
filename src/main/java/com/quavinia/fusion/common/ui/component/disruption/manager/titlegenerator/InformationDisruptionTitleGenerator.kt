package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class InformationDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? {
        // The other arguments are ignored; the title depends only on how many information
        // disruptions the list holds.
        return getTitle(allDisruptions)
    }

    fun getTitle(disruptions: List<Disruption>): StringResourceWrapper? {
        val informationDisruptions = filterInformation(disruptions)

        // Null means this generator has no title for the list, including an empty list.
        if (informationDisruptions.isEmpty()) return null

        // Exactly one gives the singular title; two or more give the plural one.
        return if (informationDisruptions.size > 1) {
            StringResourceWrapper(R.string.disruption_title_information_multiple)
        } else {
            StringResourceWrapper(R.string.disruption_title_information)
        }
    }

    private fun filterInformation(disruptions: List<Disruption>): List<Disruption> {
        return disruptions.filter { isInformation(it) }
    }

    companion object {
        /**
         * Matched as case-insensitive substrings of detail titles, so any title containing this
         * text counts.
         */
        const val CROWDED_DETAILS_TITLE = "Affluence3"
        const val COUPON_DETAILS_TITLE = "Coupon"

        internal fun isInformation(disruption: Disruption) =
            disruption.categoryType == DisruptionCategoryType.INFORMATION

        // Case-insensitive search in the titles of the disruption's details
        internal fun hasDetailContaining(disruption: Disruption, text: String) =
            disruption.details?.any { it?.title?.contains(text, true) ?: false } ?: false

        /**
         * Needs both a matching detail title and the information category.
         */
        fun isCrowdedMessage(disruption: Disruption) =
            disruption.matchesOneOf({ hasDetailContaining(it, CROWDED_DETAILS_TITLE) && isInformation(it) })

        /**
         * Any scope other than TRAIN counts as station, including a null scope.
         */
        fun isInformationAtStation(disruption: Disruption) =
            disruption.matchesOneOf({ isInformation(it) && it.scope != DisruptionScopeType.TRAIN })

        fun isInformationAtTrain(disruption: Disruption) =
            disruption.matchesOneOf({ isInformation(it) && it.scope == DisruptionScopeType.TRAIN })

        fun requiresCoupon(disruption: Disruption) =
            disruption.matchesOneOf({ hasDetailContaining(it, COUPON_DETAILS_TITLE) && isInformation(it) })
    }
}
