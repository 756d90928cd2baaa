package com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary

/**
 * counterA and counterB share a type, so swapping them still compiles.
 */
data class T2ContractSetBinaryDto(
    val contract: T2ContractBinaryDto,
    val usage: T2UsageBinaryDto,
    val counterA: T2CounterBinaryDto,
    val counterB: T2CounterBinaryDto
)
