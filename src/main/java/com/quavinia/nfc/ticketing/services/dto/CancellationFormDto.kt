package com.quavinia.nfc.ticketing.services.dto

/**
 * Immutable input; equals, hashCode and copy() come from the data class.
 */
data class CancellationFormDto(
    val aid: String,
    val calypsoSerialNumber: Long,
    val partnerTicketId: String,
    val record: Int,
    val fciWithSw: String,
    val allowedT2ProviderIds: Set<Int>
)
