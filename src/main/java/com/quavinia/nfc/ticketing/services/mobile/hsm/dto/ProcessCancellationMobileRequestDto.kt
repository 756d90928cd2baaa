package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

/**
 * Every field is required: the constructor gives no defaults and no nulls.
 */
data class ProcessCancellationMobileRequestDto(
    val record: Int,
    val partnerTicketId: String,
    val fciWithSw: StartupInformationBinaryDto,
    val t2Content: ProcessCancellationT2ContentRequestDto
)
