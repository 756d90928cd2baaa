package com.quavinia.fusion.feature.itinerary.domain.details

import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.feature.itinerary.repository.details.ItineraryFavoriteTransportModeFilterRepository
import javax.inject.Inject

class ItineraryFavoriteTransportModeFilterUseCase @Inject constructor(
    private val repository: ItineraryFavoriteTransportModeFilterRepository
){
    fun getTransportTypeFilter(): Map<TransportType, Boolean> = repository.getTransportTypeFilter()

    /**
     * A filter is valid only if at least one transport type is enabled, so an empty map is
     * invalid.
     */
    fun isFilterValid(transportTypes: Map<TransportType, Boolean>) = transportTypes.any { it.value }
}
