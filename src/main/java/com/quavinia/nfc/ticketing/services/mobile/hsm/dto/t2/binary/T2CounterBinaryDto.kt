package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Same as the contract: record stays 0 and is left out of equals and hashCode.
 */
data class T2CounterBinaryDto(
    val counter: String
): T2RecordFileBinaryDto()
