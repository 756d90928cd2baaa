package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

/**
 * T2UsageBinaryDto.
 *
 * The data transfer object for the Usage record file (binary format).
 *
 * @property usage The usage record as a binary string.
 */
data class T2UsageBinaryDto(val usage: String) : T2RecordFileBinaryDto()
