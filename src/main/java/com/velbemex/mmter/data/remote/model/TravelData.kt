package com.velbemex.mmter.data.remote.model

import java.io.Serializable

/**
 * Only ticketId may be null; every other reference must be present.
 */
data class TravelData(
    val orderReference: String,
    val nameReference: String,
    val travelId: String,
    val ticketId: String?,
    val travelType: MMTTravelType
): Serializable
