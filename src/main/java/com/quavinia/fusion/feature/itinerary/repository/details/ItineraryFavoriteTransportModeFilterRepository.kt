package com.quavinia.fusion.feature.itinerary.repository.details

import com.quavinia.fusion.api.model.TransportType

/**
 * Gives the transport-mode filter used when saving a favorite.
 */
interface ItineraryFavoriteTransportModeFilterRepository {

    /**
     * Each transport type maps to its filter flag.
     */
    fun getTransportTypeFilter(): Map<TransportType, Boolean>
}
