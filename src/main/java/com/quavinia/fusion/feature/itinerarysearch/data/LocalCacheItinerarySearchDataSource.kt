package com.quavinia.fusion.feature.itinerarysearch.data

import android.text.TextUtils
import com.quavinia.fusion.api.model.ItinerariesSearchRequest
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.cache.LruGenericCache
import com.quavinia.fusion.common.util.ObjectUtils
import com.quavinia.fusion.feature.itinerarysearch.bo.ItinerariesSearchResponseWrapper
import java.lang.reflect.Type

object LocalCacheItinerarySearchDataSource : LruGenericCache<ItinerariesSearchRequest, ItinerariesSearchResponseWrapper>() {

    val TAG: String = LocalCacheItinerarySearchDataSource::class.java.simpleName

    /**
     * Every field that changes the search result must appear in this key. Otherwise two different
     * searches would share one cached response.
     */
    override fun makeKeyForRequest(searchRequest: ItinerariesSearchRequest): String {
        val origin = searchRequest.origin
        val originStr = ObjectUtils.failWith(origin.id, origin.uic, origin.label)
        val destination = searchRequest.destination
        val destinationStr = ObjectUtils.failWith(destination.id, destination.uic, destination.label)
        // Dropping the last minute digit makes 10:30 and 10:37 both become "10:3", so searches in
        // the same ten-minute window share a key.
        val dateStr = searchRequest.date.toString("yyyy-MM-dd'T'HH:mm").substring(0, 15) // keep only the tens of minutes

        val includedTransportTypes: List<TransportType?>? = searchRequest.includedTransportTypes
        val urbanStationExclusions: List<StationExclusion?>? = searchRequest.urbanStationExclusions

        return "ITI_" +
                "ORIGIN:" + originStr +
                "_DEST:" + destinationStr +
                "_DATE:" + dateStr +
                "_TYPE:" + searchRequest.searchType.name + (if (searchRequest.directItinerary) "_DIRECT" else "") +
                "_FILTERS:" + TextUtils.join("+", includedTransportTypes.orEmpty()) +
                "_EXCLUSIONS:" + TextUtils.join("+", searchRequest.exclusions) +
                "_EXCLUSIONS_URBAN_STATION:" + TextUtils.join("+", urbanStationExclusions.orEmpty()) +
                "_EXCLUSION_TRAIN_STATION:" + searchRequest.trainStationExclusion
    }

    override fun getResponseTypeToken(): Type {
        // The plain wrapper class is used as the type, with no generic parameters.
        return ItinerariesSearchResponseWrapper::class.java
    }

    override fun getTtlInMillis(): Long {
        // 5 minutes
        return 300000L
    }
}
