package com.quavinia.fusion.feature.trafficinfo.domain

import javax.inject.Inject
import org.openapitools.client.apis.LineApi
import org.openapitools.client.models.GLZoneInfoResponse
import org.openapitools.client.models.GLZoneInfoZone
import org.openapitools.client.models.Region
import org.openapitools.client.models.RegionInfoResponse

class LineRepository @Inject constructor(private val lineApi: LineApi) {

    /**
     * HttpResponseStatus from the API call is not caught here, so callers must handle it.
     */
    @Throws(LineApi.HttpResponseStatus::class)
    fun glInfos(zone: GLZoneInfoZone?): GLZoneInfoResponse {
            return lineApi.glInfos(zone)
    }

    @Throws(LineApi.HttpResponseStatus::class)
    fun regionInfos(region: Region): RegionInfoResponse {
        return lineApi.regionInfos(region)
    }
}
