package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Does not extend T2RecordFileBinaryDto, so it has no record number.
 */
data class T2EnvironmentBinaryDto(
    val environment: String
)
