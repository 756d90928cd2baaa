package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

internal class CrowdedTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = CrowdedTitleGeneratorFactory()
    }

    /**
     * Each call gives a fresh InformationDisruptionTitleGenerator, the same class used by the
     * coupon and information groups.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return InformationDisruptionTitleGenerator()
    }
}
