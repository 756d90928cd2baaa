package com.quavinia.fusion.common.extension

import com.google.android.gms.maps.model.LatLng
import com.quavinia.fusion.api.model.Shape

fun Shape.toLatLongArray(): ArrayList<LatLng> {
    val latLongs: ArrayList<LatLng> = ArrayList<LatLng>()

    // --- polylines
    val flatList = this.polylines.flatMap { it.points }
    // Points from all polylines are joined in order into one list. Empty polylines add nothing.
    flatList.map { latLongs.add(LatLng(it.lat, it.lng)) }

    return latLongs
}
