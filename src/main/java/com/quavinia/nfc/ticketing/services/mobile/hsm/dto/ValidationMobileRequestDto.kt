package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

/**
 * All fields are non-null, and the Int codes are passed through with no range check.
 */
data class ValidationMobileRequestDto(
    val recordNumber: Int,
    val eventProviderCode: Int,
    val eventTransportCode: Int,
    val startupInformation: StartupInformationBinaryDto,
    val t2Content: ValidationT2ContentRequestDto
)
