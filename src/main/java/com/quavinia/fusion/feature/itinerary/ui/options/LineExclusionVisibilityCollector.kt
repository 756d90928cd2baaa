package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.common.extension.toVisibility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the line exclusion option only when the emitted list has at least one entry.
 */
private class LineExclusionVisibilityCollector(private val model: ItinerarySearchOptionsViewModel) : FlowCollector<ArrayList<*>> {
    override suspend fun emit(value: ArrayList<*>) {
        model.updateWithSavedState(model.lineExclusionVisibilityFlow, ItinerarySearchOptionsViewModel.Key.LINE_EXCLUSION_VISIBILITY.name, value.isEmpty().not().toVisibility())
    }
}
