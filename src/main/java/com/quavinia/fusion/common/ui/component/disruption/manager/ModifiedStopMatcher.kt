package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.ItineraryModifiedDisruptionTitleGenerator

internal class ModifiedStopMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = ModifiedStopMatcher()
    }

    override fun invoke(disruption: Disruption): Boolean {
        // Tested right after the cancelled-train check, ahead of cancelled stops, delays and all
        // later groups.
        return ItineraryModifiedDisruptionTitleGenerator.isStopModified(disruption)
    }
}
