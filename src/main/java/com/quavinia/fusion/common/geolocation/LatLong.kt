package com.quavinia.fusion.common.geolocation

/**
 * No range check is done, so any Double, NaN included, is accepted.
 */
data class LatLong(val latitude: Double, val longitude: Double)
