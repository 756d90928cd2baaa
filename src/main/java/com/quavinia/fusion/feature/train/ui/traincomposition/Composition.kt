package com.quavinia.fusion.feature.train.ui.traincomposition

/**
 * All four values are held as strings rather than numbers.
 */
data class Composition(val length: String, val totalCoaches: String, val commercialNames: String, val passengerCapacity: String)
