package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

internal class InformationAtStationTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = InformationAtStationTitleGeneratorFactory()
    }

    /**
     * Returns a new InformationDisruptionTitleGenerator per call, the same type as the other three
     * information factories.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return InformationDisruptionTitleGenerator()
    }
}
