package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionType
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class ItineraryModifiedDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper {
        // Always the same generic title whatever the arguments, and never null even though the
        // interface allows it.
        return StringResourceWrapper(R.string.Common_TrainBoard_Disrupted)
    }

    companion object {
        /**
         * Checks type, not detailedType.
         */
        fun isStopModified(disruption: Disruption) =
            disruption.matchesOneOf({ it.type == DisruptionType.STOP_MODIFIED })
    }
}
