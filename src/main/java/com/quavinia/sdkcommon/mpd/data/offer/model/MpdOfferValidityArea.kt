package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson reads the label from the JSON field "libelle"; id keeps its name.
 */
data class MpdOfferValidityArea(
    val id: String,
    @SerializedName("libelle") val label: String
) : Serializable {

}
