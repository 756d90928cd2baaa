package com.quavinia.fusion.feature.itinerary.ui.options

import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem

internal class StationExclusionsLoader(
    private val liveData: MutableLiveData<List<ExclusionFilterItem>>,
    private val stage: ItinerarySearchOptionsViewModel
) {
    suspend fun load() {
        // Train and urban exclusions are each passed as an applied set, then a full set, so one
        // list covers both.
        liveData.value = stage.repository.computeStationExclusions(
            stage.appliedTrainStationExclusion(),
            stage.trainStationExclusions(),
            stage.appliedUrbanStationExclusions(),
            stage.urbanStationExclusions()
        )
    }
}
