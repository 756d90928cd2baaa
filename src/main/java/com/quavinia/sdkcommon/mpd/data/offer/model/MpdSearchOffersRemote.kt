package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName

/**
 * Response body: Gson reads the offer list from the JSON field "propositions".
 */
data class MpdSearchOffersRemote(
    @SerializedName("propositions") val offers: List<MpdOffer>
)
