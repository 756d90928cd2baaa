package com.quavinia.fusion.feature.itinerary.ui.options

import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem

internal class LineExclusionsLoader(
    private val liveData: MutableLiveData<List<ExclusionFilterItem>>,
    private val stage: ItinerarySearchOptionsViewModel
) {
    suspend fun load() {
        // Each call replaces the whole list, and assigning value must happen on the main thread.
        liveData.value = stage.repository.computeLineExclusions(
            stage.appliedLineExclusions(),
            stage.lineExclusions()
        )
    }
}
