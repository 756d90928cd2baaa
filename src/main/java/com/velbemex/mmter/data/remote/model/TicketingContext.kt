package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes only from the annotation, so the property can be renamed.
 */
data class TicketingContext(
    @SerializedName("contexteBillettique")
    val nfcContext: NfcContext
)
