package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionDetails
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class TransilienDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {
    companion object {
        fun isTransilienTraffic(disruption: Disruption): Boolean =
            disruption.matchesOneOf(
                { d -> d.categoryType == DisruptionCategoryType.TRAFFIC }
            )
    }

    private fun getDefaultTitle(): StringResourceWrapper =
        StringResourceWrapper(R.string.disruption_title_transilien_traffic_info_default)

    /**
     * Only the most important disruption is used; the other disruptions and the delay are ignored.
     */
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? = getTitle(mostImportantDisruption)

    /**
     * Non-TRAFFIC disruptions get no title, while TRAFFIC ones always get one.
     */
    fun getTitle(disruption: Disruption): StringResourceWrapper? {
        val details: List<DisruptionDetails>? = disruption.details
        val firstDetailTitle: String? = details?.firstOrNull()?.title

        return if (isTransilienTraffic(disruption)) {
            // Only the first detail's title is shown; a missing or blank one falls back to the
            // default text.
            if (details != null && details.isNotEmpty() && firstDetailTitle != null && firstDetailTitle.isNotBlank()) {
                val transilienParam = StringResourceType.StringValue(firstDetailTitle)
                // The detail title is passed through unchanged as the only parameter.
                StringResourceWrapper(
                    R.string.placeholder_1_param,
                    listOf(transilienParam)
                )
            } else {
                getDefaultTitle()
            }
        } else {
            null
        }
    }
}
