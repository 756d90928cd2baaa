package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Request body; Gson writes orderItems under the JSON key items.
 */
data class MpdCreateOrderRequest(

    @SerializedName("items")
    val orderItems: List<MpdOrderItem>
) : Serializable
