package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Inherits record as 0, and data class equality compares only usage.
 */
data class T2UsageBinaryDto(
    val usage: String
) : T2RecordFileBinaryDto()
