package com.quavinia.fusion.feature.itinerary.domain.details

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.feature.itinerary.repository.details.SaveItineraryRepository
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyRepository
import javax.inject.Inject

class SaveItineraryFromItineraryDetailUseCase @Inject constructor(
    private val saveItineraryRepository: SaveItineraryRepository,
    private val satisfactionSurveyRepository: SatisfactionSurveyRepository
) {

    suspend fun canItineraryBeSaveAsFavorite(itinerary: Itinerary): Boolean =
        saveItineraryRepository.canItineraryBeSaveAsFavorite(itinerary)

    suspend fun canItineraryBeSaveAsScheduled(itinerary: Itinerary): Boolean =
        saveItineraryRepository.canItineraryBeSaveAsScheduled(itinerary)

    /**
     * Both card ids are passed through to the repository unchanged.
     */
    suspend fun replaceScheduled(
        itinerary: Itinerary,
        modifiedLocalCardId: Long,
        modifiedRemoteCardId: String
    ): SaveItineraryResponse =
        saveItineraryRepository.replaceScheduled(itinerary, modifiedLocalCardId, modifiedRemoteCardId)

    suspend fun saveAsFavorite(
        itinerary: Itinerary,
        transportModes: Map<TransportType, Boolean>
    ): SaveItineraryResponse {
        val saveAsFavorite = saveItineraryRepository.saveAsFavorite(itinerary, transportModes)
        // The satisfaction survey is sent only after a successful favorite save. An Error result
        // is returned unchanged and sends nothing.
        if (saveAsFavorite is SaveItineraryResponse.Success) {
            satisfactionSurveyRepository.send()
        }
        return saveAsFavorite
    }

    /**
     * Unlike saveAsFavorite, saving as scheduled never triggers the satisfaction survey.
     */
    suspend fun saveAsScheduled(itinerary: Itinerary): SaveItineraryResponse {
        return saveItineraryRepository.saveAsScheduled(itinerary)
    }
}
