package com.quavinia.fusion.feature.itinerary.cache

import com.quavinia.fusion.common.cache.LruGenericCache
import org.openapitools.client.models.VTCSearchRequest
import org.openapitools.client.models.VTCSearchResponse
import java.lang.reflect.Type

object VtcSearchCache : LruGenericCache<VTCSearchRequest, VTCSearchResponse>() {

    override fun getResponseTypeToken(): Type {
        return VTCSearchResponse::class.java
    }

    override fun makeKeyForRequest(request: VTCSearchRequest): String =
        request.run {
            // A request without a date throws here. Seconds are left out, so requests within one
            // minute share a cache entry.
            val date = requireNotNull(date)
            "${request.origin.label}${destination.label}${date.year}${date.dayOfYear}${date.hour}${date.minute}${date.offset}"
        }

    override fun getTtlInMillis() = 60_000L
}
