package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ExclusionNotEmptyFlow(private val source: Flow<ArrayList<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each emitted list becomes true when it has entries and false when it is empty.
        return source.collect(ExclusionNotEmptyCollector(collector))
    }
}
