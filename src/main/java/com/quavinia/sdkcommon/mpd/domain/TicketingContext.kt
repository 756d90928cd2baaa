package com.quavinia.sdkcommon.mpd.domain

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the "contexteNfc" key. Typed as Any, nested objects stay untyped maps.
 */
data class TicketingContext(
    @SerializedName("contexteNfc")
    val ticketingSupport: Any
)
