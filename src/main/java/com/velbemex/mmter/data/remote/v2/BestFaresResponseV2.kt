package com.velbemex.mmter.data.remote.v2

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.BestFare

/**
 * Gson can leave this non-null list null when the key is absent.
 */
data class BestFaresResponseV2(
    @SerializedName("meilleursTarifsParItineraires")
    val bestFareList: List<BestFare>
)
