package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.api.model.StationExclusion
import kotlinx.coroutines.flow.FlowCollector

// Emits whether a station exclusion is set.
class StationExclusionCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<StationExclusion?> {
    override suspend fun emit(value: StationExclusion?) {
        // A null value forwards false, and any non-null exclusion forwards true.
        collector.emit(value != null)
    }
}
