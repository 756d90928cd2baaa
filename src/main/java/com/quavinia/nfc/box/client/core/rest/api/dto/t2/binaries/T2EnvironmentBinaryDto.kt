package com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * T2EnvironmentBinaryDto.
 *
 * The data transfer object for the Environment record file (binary format).
 *
 * @property environment The environment record as a binary string.
 */
data class T2EnvironmentBinaryDto(val environment: String) : GenericDto()
