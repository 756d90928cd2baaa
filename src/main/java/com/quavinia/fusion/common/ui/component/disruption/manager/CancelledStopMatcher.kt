package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TrainsOrStopsCancelledDisruptionTitleGenerator

internal class CancelledStopMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = CancelledStopMatcher()
    }

    override fun invoke(disruption: Disruption): Boolean {
        // Reached only when the cancelled-train and modified-stop checks have both failed for this
        // disruption.
        return TrainsOrStopsCancelledDisruptionTitleGenerator.isCancelledStop(disruption)
    }
}
