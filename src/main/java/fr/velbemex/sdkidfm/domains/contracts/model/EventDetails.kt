package fr.velbemex.sdkidfm.domains.contracts.model

import java.io.Serializable

/**
 * Every field is a String or an Int, so the class stays Serializable without extra work.
 */
data class EventDetails(
    val eventCode: String,
    val eventContractPointer: Int,
    val eventDevice: Int,
    val eventLocationId: Int,
    val eventRouteNumber: Int,
    val eventServiceProvider: Int
) : Serializable
