package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Sent as a JSON object holding only the emailDestinataire key.
 */
data class RefundEmailRequest(
    @SerializedName("emailDestinataire")
    var email: String
)
