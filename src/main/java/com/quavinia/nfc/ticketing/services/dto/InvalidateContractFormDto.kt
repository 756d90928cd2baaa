package com.quavinia.nfc.ticketing.services.dto

import org.joda.time.DateTime

/**
 * Fields are var, so hashCode changes if an instance is mutated while used as a hash key.
 */
data class InvalidateContractFormDto(
    var aid: String,
    var networkId: String,
    var record: Int,
    var eventDate: DateTime
)
