package com.quavinia.fusion.feature.travels.favorite.cache

import android.text.format.DateUtils
import com.quavinia.fusion.common.cache.LruGenericCache
import org.joda.time.DateTime
import org.openapitools.client.models.ItinerariesSearchResponse
import org.openapitools.client.models.NextDeparturesSearchRequest
import org.threeten.bp.format.DateTimeFormatter

object FavoriteCache : LruGenericCache<NextDeparturesSearchRequest, ItinerariesSearchResponse>() {

    override fun getTtlInMillis(): Long {
        // Cached responses expire after two minutes.
        return 2 * DateUtils.MINUTE_IN_MILLIS
    }

    /**
     * An empty or null list adds nothing to the key, so it matches a request with no filter of
     * that kind.
     */
    private fun buildFilterKey(label : String, classes : List<*>?) : String{
        return if (classes.isNullOrEmpty()) {
            ""
        } else {
            "$label:${classes.joinToString("+") { it.toString() }}"
        }
    }

    override fun makeKeyForRequest(searchRequest: NextDeparturesSearchRequest): String {
        // The pattern gives 16 characters, and cutting at 15 drops the last minute digit. For
        // example, 10:37 becomes "10:3", so requests from 10:30 to 10:39 share one key. Requests
        // without a date get a "NOW_" key built from the current time instead.
        val date = searchRequest.date?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm"))?.subSequence(0,15)
                ?: "NOW_${DateTime.now().toString("yyyy-MM-dd'T'HH:mm").subSequence(0,15)}"

        val trainExcludesKey = searchRequest.trainStationExclusion?.let { "TRAIN_EXCL:${it.label}" } ?: ""
        val lineExclusionKey = buildFilterKey("LINE_EXCL",searchRequest.exclusions)
        val urbanExclusionKey = buildFilterKey("URBAN_EXCL",searchRequest.urbanStationExclusions)
        val filteredTransportTypesKey = buildFilterKey("FILTERED_TRANSPORTS",searchRequest.filteredTransportTypes)
        val includedTransportTypesKey = buildFilterKey("INCLUDED_TRANSPORTS",searchRequest.includedTransportTypes)

        return "${searchRequest.origin.label}${searchRequest.destination.label}$date$lineExclusionKey$trainExcludesKey$urbanExclusionKey$filteredTransportTypesKey$includedTransportTypesKey"
    }

    override fun getResponseTypeToken(): Class<ItinerariesSearchResponse> {
        return ItinerariesSearchResponse::class.java
    }
}
