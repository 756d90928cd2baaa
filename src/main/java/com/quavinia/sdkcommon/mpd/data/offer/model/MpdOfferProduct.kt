package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * productType is null when the JSON type matches no MpdOfferProductType constant.
 */
data class MpdOfferProduct(
    val id: String,
    @SerializedName("libelle") val label: String,
    @SerializedName("prix") val price: Int,
    @SerializedName("type") val productType: MpdOfferProductType?
) : Serializable
