package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TrainsOrStopsCancelledDisruptionTitleGenerator

internal class CancelledTrainMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = CancelledTrainMatcher()
    }

    /**
     * Declared first in DisruptionPriorityGroup, so a cancelled train takes precedence over every
     * other match.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return TrainsOrStopsCancelledDisruptionTitleGenerator.isCancelledTrain(disruption)
    }
}
