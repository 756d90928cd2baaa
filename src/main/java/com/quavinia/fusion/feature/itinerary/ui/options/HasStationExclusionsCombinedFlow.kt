@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quavinia.fusion.feature.itinerary.ui.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class HasStationExclusionsCombinedFlow(
    private val flows: Array<Flow<Boolean>>
) : Flow<Boolean> {
    // Emits true as soon as either of the first two flows holds true.
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        collector.combineInternal(flows, { arrayOfNulls<Boolean>(flows.size) }) {
            // Needs at least two flows; entries past index 1 delay the first emission but are
            // never read.
            collector.emit(it[0] == true || it[1] == true)
        }
    }
}
