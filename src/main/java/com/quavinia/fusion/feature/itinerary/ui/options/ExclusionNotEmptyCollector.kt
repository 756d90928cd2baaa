package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.FlowCollector

class ExclusionNotEmptyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ArrayList<*>> {
    override suspend fun emit(value: ArrayList<*>) {
        // Forwards one Boolean per list: true if it has entries, false otherwise.
        collector.emit(value.isEmpty().not())
    }
}
