package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

/**
 * Ignores every argument and never returns null, so whenever it is selected the generic title is
 * shown.
 */
class DefaultDisruptionsTitleGenerator : SpecializedDisruptionsTitleGenerator {
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper {
        return StringResourceWrapper(R.string.disruption_title_default)
    }
}
