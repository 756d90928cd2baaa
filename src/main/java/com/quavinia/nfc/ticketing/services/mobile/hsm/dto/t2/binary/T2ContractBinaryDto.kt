package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * Built with the no-arg super call, so record is always 0. Data class equality ignores it.
 */
data class T2ContractBinaryDto(
    val contract: String
): T2RecordFileBinaryDto()
