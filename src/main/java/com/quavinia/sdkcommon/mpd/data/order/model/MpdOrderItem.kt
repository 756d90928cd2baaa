package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MpdOrderItem(

    @SerializedName("idProposition")
    val propositionId: String?,

    @SerializedName("quantite")
    val count: Int = 1,

    @SerializedName("totalAffiche")
    val priceInCent: Int? = null
) : Serializable {

    /**
     * Converts cents to currency units, e.g. 1250 becomes 12.5; null stays null.
     */
    val price: Double?
        get() = priceInCent?.let { it.toDouble() / 100.0 }
}
