package com.quavinia.fusion.feature.maas.bus_direct.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quavinia.fusion.common.geolocation.LatLong
import com.quavinia.fusion.common.util.ExcludeFromProguard

@ExcludeFromProguard
data class BusDirectLine(
    val number: Int,
    val name: String,
    val origin: String,
    val destination: String,
    val originLatLong: LatLong,
    val destinationLatLong: LatLong,
    val stops: List<BusDirectStop>,
    @ColorRes
    val color: Int,
    @DrawableRes
    val logo: Int
) {
    /**
     * Names joined by ", ": stops A and B give "A, B"; no stops give an empty string.
     */
    fun getStopsAsString() = stops.joinToString(", ") { it.name }
}
