package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

/**
 * T2CounterBinaryDto.
 *
 * The data transfer object for a Counter record file (binary format).
 *
 * @property counter The counter record as a binary string.
 */
data class T2CounterBinaryDto(val counter: String) : T2RecordFileBinaryDto()
