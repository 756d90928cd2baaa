package com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * File binary.
 */
data class AblFileBinaryDto(val bytes: String): GenericDto()
