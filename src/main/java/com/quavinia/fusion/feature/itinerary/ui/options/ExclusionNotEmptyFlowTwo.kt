package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ExclusionNotEmptyFlowTwo(private val source: Flow<ArrayList<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Same mapping as ExclusionNotEmptyFlow: a non-empty list gives true, an empty one false.
        return source.collect(ExclusionNotEmptyCollector(collector))
    }
}
