package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TrainsOrStopsCancelledDisruptionTitleGenerator

internal class CancelledStopTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = CancelledStopTitleGeneratorFactory()
    }

    /**
     * Same generator class as CancelledTrainTitleGeneratorFactory. The matchers alone separate
     * trains from stops.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return TrainsOrStopsCancelledDisruptionTitleGenerator()
    }
}
