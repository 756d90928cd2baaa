package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2ContractBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2UsageBinaryDto

/**
 * Both the contract and the usage must be supplied; neither may be null.
 */
data class ProcessCancellationT2ContentRequestDto(
    val t2Contract: T2ContractBinaryDto,
    val t2Usage: T2UsageBinaryDto
)
