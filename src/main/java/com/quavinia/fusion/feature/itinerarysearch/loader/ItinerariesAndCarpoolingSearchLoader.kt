package com.quavinia.fusion.feature.itinerarysearch.loader

import android.content.Context
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.ItinerariesSearchResponse
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.loader.LoaderResult
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper
import com.quavinia.fusion.feature.itinerarysearch.data.CarpoolingApiSearchDataSource
import com.quavinia.fusion.feature.itinerarysearch.data.CarpoolingApiSearchRepository
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.openapitools.client.apis.CarpoolingApi
import org.openapitools.client.models.CarpoolingSearchResponse
import timber.log.Timber

/**
 * Runs the normal itinerary search, then adds car pooling offers to its result.
 */
class ItinerariesAndCarpoolingSearchLoader(context: Context?,
                                           origin: AutocompleteProposal?,
                                           destination: AutocompleteProposal?,
                                           departureDate: LocalDateTime,
                                           searchType: SearchType,
                                           transportModeFilter: List<TransportType>?,
                                           useCache: Boolean,
                                           exclusionLines: List<Exclusion>?,
                                           trainStationExclusion: StationExclusion?,
                                           urbanStationExclusions: List<StationExclusion>?) :
    ItinerarySearchLoader(context, origin, destination, departureDate, searchType, transportModeFilter,
        useCache, exclusionLines, trainStationExclusion, urbanStationExclusions) {

    /**
     * A new API client and repository are built on each call, using the realtime API base URL.
     */
    private fun createCarpoolingRepository(): CarpoolingApiSearchRepository {

        // Configure the car pooling API
        val baseUrl = MainApplication.instance.realtimeApiConfig.baseUrl
        val carpoolingApi = CarpoolingApi(baseUrl)
        val dataSource = CarpoolingApiSearchDataSource(carpoolingApi)
        return CarpoolingApiSearchRepository(dataSource)
    }

    /**
     * Returns null when the places are not eligible or when the search throws. A car pooling
     * problem therefore never changes the itinerary search outcome.
     */
    private fun fetchCarpooling(): CarpoolingSearchResponse? {

        // check origin and destination are eligible to car pooling
        if (!FavoritePlacesBusinessService.getInstance().checkCarpoolingEligibility(mOrigin, mDestination))
            return null

        var carpoolingSearchResponse: CarpoolingSearchResponse? = null
        try {
            val carpoolingRepo = createCarpoolingRepository()
            // The local departure time is read in the device's default time zone.
            val departureDate = mDepartureDate.toDateTime(DateTimeZone.getDefault())
            carpoolingSearchResponse = carpoolingRepo.getCarpooling(mOrigin, mDestination, departureDate)
        }
        catch (e: Exception) {
            // Any exception is logged and swallowed, and the result stays null.
            Timber.e(e, "Car Pooling Search")
        }
        return carpoolingSearchResponse
    }

    /**
     * The two searches run one after the other on the loader's background thread.
     */
    override fun loadInBackground(): LoaderResult<ItinerariesSearchResponseWrapper> {

        // On récupère le résultat de la recherche d'itinéraire
        var result = super.loadInBackground()

        // Recherche des offres de covoiturage
        val carpoolingSearchResponse = fetchCarpooling()

        // A null response and an empty results list both count as no offers.
        val carpoolingItineraryAvailable = !carpoolingSearchResponse?.results.isNullOrEmpty()

        // If the itinerary search succeeded, attach the car pooling offers to its result
        if (result.isSuccess) {
            val itinerariesSearchResponse = result.result as ItinerariesSearchResponseWrapper
            // Keeps the itineraries and attaches the car pooling response, even when it is null or
            // empty.
            result = LoaderResult(itinerariesSearchResponse.copy(carpooling = carpoolingSearchResponse))
        }
        // If the itinerary search failed but car pooling offers are available,
        // send an empty itinerary result with the car pooling offers
        else if (carpoolingItineraryAvailable) {
            result = LoaderResult(ItinerariesSearchResponseWrapper(ItinerariesSearchResponse(), carpooling = carpoolingSearchResponse))
        }

        // If both searches come back empty, the original failed result is returned unchanged.
        return result
    }
}
