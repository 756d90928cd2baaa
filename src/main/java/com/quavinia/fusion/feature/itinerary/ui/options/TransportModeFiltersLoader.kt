package com.quavinia.fusion.feature.itinerary.ui.options

import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem

internal class TransportModeFiltersLoader(
    private val liveData: MutableLiveData<List<ExclusionFilterItem>>,
    private val stage: ItinerarySearchOptionsViewModel
) {
    suspend fun load() {
        // Unlike the other loaders, no applied selection is passed, only the current mode filters.
        liveData.value = stage.repository.computeTransportModeFilters(stage.transportModeFilters())
    }
}
