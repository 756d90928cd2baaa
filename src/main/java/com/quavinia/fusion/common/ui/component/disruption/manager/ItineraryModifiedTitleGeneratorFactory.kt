package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.ItineraryModifiedDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

internal class ItineraryModifiedTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = ItineraryModifiedTitleGeneratorFactory()
    }

    /**
     * Singleton factory. Every invoke builds a separate ItineraryModifiedDisruptionTitleGenerator
     * for the ITINERARY_MODIFIED group.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return ItineraryModifiedDisruptionTitleGenerator()
    }
}
