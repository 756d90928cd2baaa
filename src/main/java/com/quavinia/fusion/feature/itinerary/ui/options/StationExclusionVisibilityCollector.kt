package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.common.extension.toVisibility
import kotlinx.coroutines.flow.FlowCollector

class StationExclusionVisibilityCollector(private val model: ItinerarySearchOptionsViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // True maps to visible. The key name ties this value to its saved-state entry.
        model.updateWithSavedState(model.stationExclusionVisibilityFlow, ItinerarySearchOptionsViewModel.Key.STATION_EXCLUSION_VISIBILITY.name, value.toVisibility())
    }
}
