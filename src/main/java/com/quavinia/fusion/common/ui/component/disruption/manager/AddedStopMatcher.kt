package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.StopsAddedDisruptionTitleGenerator

internal class AddedStopMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = AddedStopMatcher()
    }

    /**
     * Uses the static check on StopsAddedDisruptionTitleGenerator, the same class this group
     * builds titles with.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return StopsAddedDisruptionTitleGenerator.isAddedStop(disruption)
    }
}
