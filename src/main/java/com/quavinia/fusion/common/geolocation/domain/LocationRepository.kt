package com.quavinia.fusion.common.geolocation.domain

import android.content.Context
import android.location.Location

interface LocationRepository {
    /**
     * The result is nullable, so callers must handle no location being returned.
     */
    fun getLastKnownLocation(context: Context, fineLocation: Boolean): Location?
}
