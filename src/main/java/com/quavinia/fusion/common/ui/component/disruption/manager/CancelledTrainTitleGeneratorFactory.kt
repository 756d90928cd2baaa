package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TrainsOrStopsCancelledDisruptionTitleGenerator

internal class CancelledTrainTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = CancelledTrainTitleGeneratorFactory()
    }

    /**
     * Shares TrainsOrStopsCancelledDisruptionTitleGenerator with the cancelled-stop group. Each
     * call returns a new instance of it.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return TrainsOrStopsCancelledDisruptionTitleGenerator()
    }
}
