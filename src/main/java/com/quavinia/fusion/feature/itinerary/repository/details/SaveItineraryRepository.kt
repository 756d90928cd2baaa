package com.quavinia.fusion.feature.itinerary.repository.details

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryResponse

/**
 * Save operations for itineraries as Favorite or Scheduled cards. Failures come back as
 * SaveItineraryResponse.Error instead of exceptions, at least in the shown implementation, except
 * where a business service call throws. The canItineraryBeSave checks return true only when no
 * matching card already exists.
 */
interface SaveItineraryRepository {

    /**
     * Will check if it will be possible to save this itinerary as a favorite
     * i.e. will check if this favorite already exists
     *
     * @param itinerary : the itinerary info, origin and destination
     * @return true if it can be saved as Favorite
     */
    suspend fun canItineraryBeSaveAsFavorite(itinerary: Itinerary): Boolean

    /**
     * Will check if it will be possible to save this itinerary as a Scheduled card
     * i.e. will check if this itinerary is already recorded
     *
     * @param itinerary : the itinerary info, origin and destination
     * @return true if it can be saved as Scheduled
     */
    suspend fun canItineraryBeSaveAsScheduled(itinerary: Itinerary): Boolean

    /**
     * Removes the modified itinerary card, then saves the current itinerary as Scheduled
     *
     * @param itinerary : the itinerary to save
     * @param modifiedLocalCardId: local card id of the modified itinerary
     * @param modifiedRemoteCardId: remote card id of the modified itinerary
     *
     * @return the result of saving the current itinerary
     */
    suspend fun replaceScheduled(itinerary: Itinerary, modifiedLocalCardId: Long, modifiedRemoteCardId: String): SaveItineraryResponse

    /**
     * Will save the itinerary info under Favorite
     *
     * @param itinerary : the itinerary info, origin and destination
     * @return will be success if it can be saved as Favorite, with its ID
     */
    suspend fun saveAsFavorite(itinerary: Itinerary, transportModes: Map<TransportType, Boolean>): SaveItineraryResponse

    /**
     * Will save the itinerary info under the Scheduled section
     *
     * @param itinerary : the itinerary info, origin and destination
     * @return will be success if it can be saved as Scheduled, with its ID
     */
    suspend fun saveAsScheduled(itinerary: Itinerary): SaveItineraryResponse
}
