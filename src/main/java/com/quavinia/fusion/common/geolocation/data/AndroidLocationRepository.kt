package com.quavinia.fusion.common.geolocation.data

import android.content.Context
import android.location.Location

import com.quavinia.fusion.common.geolocation.domain.LocationRepository
import com.quavinia.fusion.common.util.LocationManagerClient

class AndroidLocationRepository(private val locationManagerClient: LocationManagerClient) :
    LocationRepository {
    override fun getLastKnownLocation(
        context: Context,
        fineLocation: Boolean
    ): Location? {
        // Returns the client's result unchanged, null included. There is no caching or fallback
        // here.
        return locationManagerClient.getLastKnownLocation(context, fineLocation)
    }
}
