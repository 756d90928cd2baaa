package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a flow of any element type as Flow<Boolean>; MappedBooleanCollector does the per-value
 * mapping.
 */
class MappedBooleanFlow(
    private val flow: Flow<*>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MappedBooleanCollector(collector))
    }
}
