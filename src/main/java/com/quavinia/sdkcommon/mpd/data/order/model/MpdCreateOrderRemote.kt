package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads idCommande into orderId; renaming the annotation breaks parsing.
 */
data class MpdCreateOrderRemote(

    @SerializedName("idCommande")
    val orderId: String
)
