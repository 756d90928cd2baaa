package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptedTypeDisruptionTitleGenerator

internal class DisruptedAtStationMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = DisruptedAtStationMatcher()
    }

    /**
     * The station-side check. HIGH_PRIORITY_DISRUPTION_AT_TRAIN is declared earlier, so it wins
     * when both checks hold.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return DisruptedTypeDisruptionTitleGenerator.isDisruptedAtStation(disruption)
    }
}
