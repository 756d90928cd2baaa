package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated strings; value keeps the same text for use in code.
 */
enum class TravelResponseType(val value: String) {
    @SerializedName("ITINERAIRES")
    ITINETARIES("ITINERAIRES"),
    @SerializedName("ITINERAIRES_AR_OBLIGATOIRE")
    ROUNDTRIPMANDATORYITINETARIES("ITINERAIRES_AR_OBLIGATOIRE"),
    @SerializedName("PRODUIT")
    PRODUCT("PRODUIT")
}
