package com.quavinia.fusion.feature.itinerary.repository.details

import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.util.TransportUtils
import javax.inject.Inject

class FusionItineraryFavoriteTransportModeFilterRepository @Inject constructor() : ItineraryFavoriteTransportModeFilterRepository {

    override fun getTransportTypeFilter(): Map<TransportType, Boolean> {
        // A null from getDefaultFilters becomes an empty map, so callers never see null.
        return TransportUtils.getDefaultFilters(true) ?: emptyMap()
    }
}
