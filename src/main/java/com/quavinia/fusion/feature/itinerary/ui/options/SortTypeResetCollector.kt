package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.feature.itinerary.bo.SortType
import kotlinx.coroutines.flow.FlowCollector

class SortTypeResetCollector(
    private val model: ItinerarySearchOptionsViewModel
) : FlowCollector<Boolean> {
    // Falls back to chronological sorting whenever false is emitted.
    override suspend fun emit(value: Boolean) {
        // True values leave the current sort type alone, and every false value reapplies
        // chronological sorting.
        if (!value) {
            model.setSortType(SortType.SORT_CHRONOLOGICAL)
        }
    }
}
