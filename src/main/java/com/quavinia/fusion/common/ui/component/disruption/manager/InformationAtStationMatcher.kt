package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator

internal class InformationAtStationMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = InformationAtStationMatcher()
    }

    /**
     * Station-side information check, reached only after the coupon, crowded and train-side checks
     * have failed.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return InformationDisruptionTitleGenerator.isInformationAtStation(disruption)
    }
}
