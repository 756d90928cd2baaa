package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

/**
 * T2ContractBinaryDto.
 *
 * The data transfer object for the Contract record file (binary format).
 *
 * @property contract The contract record as a binary string.
 */
data class T2ContractBinaryDto(val contract: String) : T2RecordFileBinaryDto()
