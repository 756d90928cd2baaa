package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The card's answer (Base64) to the server APDU of the same id.
 */
data class apduClientResponse(
    @SerializedName("id") val apduId: Int,
    @SerializedName("value") val apduClientResponse: String
) : Serializable
