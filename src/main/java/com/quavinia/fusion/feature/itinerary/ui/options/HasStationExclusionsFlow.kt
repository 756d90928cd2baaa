package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted station exclusion list to whether it holds any entry. */
class HasStationExclusionsFlow(
    private val source: Flow<ArrayList<*>>
) : Flow<Boolean> {
    /**
     * Each collect re-collects the source, and an empty list emits false rather than being
     * skipped.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(object : FlowCollector<ArrayList<*>> {
            override suspend fun emit(value: ArrayList<*>) {
                collector.emit(!value.isEmpty())
            }
        })
    }
}
