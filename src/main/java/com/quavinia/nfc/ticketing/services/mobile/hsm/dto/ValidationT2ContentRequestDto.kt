package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2ContractSetBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2EnvironmentBinaryDto

/**
 * Both parts are required; only the contract set carries record numbers.
 */
data class ValidationT2ContentRequestDto(
    val environment: T2EnvironmentBinaryDto,
    val contractSet: T2ContractSetBinaryDto
)
