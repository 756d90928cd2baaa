package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.api.model.StationExclusion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StationExclusionPresentFlow(private val source: Flow<StationExclusion?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one Boolean per upstream value: true for a station exclusion, false for null.
        return source.collect(StationExclusionCollector(collector))
    }
}
