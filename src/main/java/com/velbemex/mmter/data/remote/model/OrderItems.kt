package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quavinia.sdkcommon.mpd.data.order.model.MpdOrderItem

/**
 * Read from the "items" key; var allows replacing the list afterwards.
 */
data class OrderItems(
    @SerializedName("items")
    var items: List<MpdOrderItem>
)
