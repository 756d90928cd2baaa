package com.quavinia.fusion.feature.itinerary.repository.details

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.Journey
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.util.AutocompleteUtils
import com.quavinia.fusion.common.util.TransportUtils
import com.quavinia.fusion.feature.debugpanel.dao.EnvBackendDao
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.domain.details.SaveItineraryResponse
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class FusionSaveItineraryRepository @Inject constructor(
        private val scheduledItineraryBusinessService: ItineraryBusinessService,
        private val favoriteBusinessService: FavoriteBusinessService,
        private val envBackendDao: EnvBackendDao
) : SaveItineraryRepository {

    /**
     * A favorite is identified by origin and destination only. It can be saved only when no card
     * id exists for that pair.
     */
    override suspend fun canItineraryBeSaveAsFavorite(itinerary: Itinerary): Boolean {

        return Journey().apply {

            origin = AutocompleteUtils.locationToAutocompleteProposal(itinerary.origin)
            destination = AutocompleteUtils.locationToAutocompleteProposal(itinerary.destination)

        }
                .let(favoriteBusinessService::getFavoriteCardId)
                .let { it == null }
    }

    /**
     * Saving is allowed only when no card id exists for this itinerary.
     */
    override suspend fun canItineraryBeSaveAsScheduled(itinerary: Itinerary): Boolean {

        return itinerary.let(scheduledItineraryBusinessService::getItineraryCardId) == null
    }

    /**
     * Removal runs first and is not undone if the save then returns Error.
     */
    override suspend fun replaceScheduled(itinerary: Itinerary, modifiedLocalCardId: Long, modifiedRemoteCardId: String): SaveItineraryResponse {

        scheduledItineraryBusinessService.removeItineraryFromCards(modifiedLocalCardId, modifiedRemoteCardId)
        return saveAsScheduled(itinerary)
    }

    /**
     * Any exception from building or adding the favorite is returned as Error, not thrown.
     */
    override suspend fun saveAsFavorite(itinerary: Itinerary, transportModes: Map<TransportType, Boolean>): SaveItineraryResponse = try {

        Journey()
                .apply {

                    origin = AutocompleteUtils.locationToAutocompleteProposal(itinerary.origin)
                    destination = AutocompleteUtils.locationToAutocompleteProposal(itinerary.destination)
                    filteredTransportTypes = TransportUtils.getTransportModeInclusionList(transportModes)
                }
                .let(favoriteBusinessService::addFavoriteToCards)
                .toLong()
                .let(SaveItineraryResponse::Success)

    } catch (exception: Exception) { SaveItineraryResponse.Error }

    /**
     * Suspends until one of the two listeners resumes the continuation. Resuming it a second time
     * throws IllegalStateException.
     */
    override suspend fun saveAsScheduled(itinerary: Itinerary): SaveItineraryResponse = suspendCoroutine {

        // The user id is read at call time.
        val userId = envBackendDao.userId
        scheduledItineraryBusinessService.addItineraryToCards(itinerary, userId, SaveSuccessListener(it), SaveFailureListener(it))
    }
}
