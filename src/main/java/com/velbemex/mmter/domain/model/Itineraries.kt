package com.velbemex.mmter.domain.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import java.io.Serializable

/**
 * Gson reads the JSON keys "aller" and "retour"; inwardItinerary is null when "retour" is absent.
 */
data class Itineraries(
    @SerializedName("aller")
    val outwardItinerary: ItineraryEntity,
    @SerializedName("retour")
    val inwardItinerary: ItineraryEntity?
) : Serializable
