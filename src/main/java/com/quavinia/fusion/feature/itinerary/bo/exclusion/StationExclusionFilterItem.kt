package com.quavinia.fusion.feature.itinerary.bo.exclusion

import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.transporters.bo.Transporter

class StationExclusionFilterItem(
    val stationExclusion: StationExclusion?,
    isExcluded: Boolean,
    isUrban: Boolean,
    val transportersByType: Map<TransportationType, Set<Transporter>>?
) : CheckableExclusionFilterItem(
    if (isUrban) Type.URBAN_STATION_EXCLUSION else Type.TRAIN_STATION_EXCLUSION, isExcluded
) {

    init {
        // A null stationExclusion or a null label both become "-NONE-".
        stationExclusion?.label.let {
            val label = it ?: "-NONE-"
            desc = if (isUrban) "STATION_EXCLUSION:$label" else "GL_STATION_EXCLUSION:$label" +
                "_Excluded:$isExcluded"
        }
    }

}
