package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator

internal class InformationAtTrainMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = InformationAtTrainMatcher()
    }

    /**
     * Train-side information check. It is tested before InformationAtStationMatcher, so it wins
     * when both hold.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return InformationDisruptionTitleGenerator.isInformationAtTrain(disruption)
    }
}
