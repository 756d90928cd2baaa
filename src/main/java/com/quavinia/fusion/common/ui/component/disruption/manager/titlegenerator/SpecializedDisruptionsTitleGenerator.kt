package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

/**
 * A null result means this generator has no title; delayInfo may be omitted.
 */
interface SpecializedDisruptionsTitleGenerator {
    fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo? = null
    ): StringResourceWrapper?
}
