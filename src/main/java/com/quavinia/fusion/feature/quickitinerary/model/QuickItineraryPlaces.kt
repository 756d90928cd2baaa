package com.quavinia.fusion.feature.quickitinerary.model

import com.quavinia.fusion.api.model.FavoritePlace

data class QuickItineraryPlaces(
        var placesByLocation: List<FavoritePlace>? = null,
        var home: FavoritePlace? = null,
        var work: FavoritePlace? = null) {

    /**
     * True once all three are set; an empty places list still counts as loaded.
     */
    fun isReady(): Boolean {
        return placesByLocation != null &&
                home != null &&
                work != null
    }
}
