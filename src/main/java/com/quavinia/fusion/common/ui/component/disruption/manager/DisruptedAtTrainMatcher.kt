package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptedTypeDisruptionTitleGenerator

internal class DisruptedAtTrainMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = DisruptedAtTrainMatcher()
    }

    /**
     * The train-side check of DisruptedTypeDisruptionTitleGenerator. The station-side check is
     * used by DisruptedAtStationMatcher.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return DisruptedTypeDisruptionTitleGenerator.isDisruptedAtTrain(disruption)
    }
}
