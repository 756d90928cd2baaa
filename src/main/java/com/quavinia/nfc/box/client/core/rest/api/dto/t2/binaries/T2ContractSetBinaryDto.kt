package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * T2ContractSetBinaryDto.
 *
 * The data transfer object for a complete contract set including contract, usage, and counters (binary format).
 *
 * @property contract The contract record file.
 * @property usage The usage record file.
 * @property counterA The first counter record file.
 * @property counterB The second counter record file.
 */
data class T2ContractSetBinaryDto(
    val contract: T2ContractBinaryDto,
    val usage: T2UsageBinaryDto,
    val counterA: T2CounterBinaryDto,
    val counterB: T2CounterBinaryDto
) : GenericDto()
