package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes mail as "email" and redirectionUrl as "urlRedirection" in the JSON.
 */
data class MpdPayOrderRequest(
    @SerializedName("email")
    val mail: String,
    @SerializedName("urlRedirection")
    val redirectionUrl: String
)
