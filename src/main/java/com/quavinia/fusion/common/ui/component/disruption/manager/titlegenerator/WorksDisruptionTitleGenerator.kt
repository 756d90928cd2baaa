package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class WorksDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {

    /**
     * The most important disruption and the delay info are ignored. Only the full list and the
     * label decide the title.
     */
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? = getTitle(allDisruptions, trainLabel)

    /**
     * Returns null when no disruption has the WORK category, whatever the label.
     */
    fun getTitle(disruptions: List<Disruption>, trainLabel: String?): StringResourceWrapper? {
        val filteredDisruptions = disruptions.filterWorks()

        if (filteredDisruptions.isEmpty())
            return null

        // The train-specific title needs exactly one works disruption and a non-empty label. Two
        // or more works disruptions, or a null or empty label, give the default title.
        return if (filteredDisruptions.size == 1 && !trainLabel.isNullOrEmpty())
            StringResourceWrapper(R.string.disruption_title_works_transilien, listOf(StringResourceType.StringValue(trainLabel)))
        else defaultTitle()
    }

    private fun List<Disruption>.filterWorks() = filter { it.categoryType == DisruptionCategoryType.WORK }

    private fun defaultTitle() = StringResourceWrapper(R.string.disruption_title_works_default)

    companion object {

        fun isWork(disruption: Disruption) = disruption.matchesOneOf({ it.categoryType == DisruptionCategoryType.WORK })
    }
}
