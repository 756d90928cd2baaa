package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.api.model.StationExclusion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasStationExclusionsMappedFlow(
    private val flow: Flow<StationExclusion?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // A null exclusion maps to false and any other value to true; repeats are re-emitted.
            collector.emit(it != null)
        }
    }
}
