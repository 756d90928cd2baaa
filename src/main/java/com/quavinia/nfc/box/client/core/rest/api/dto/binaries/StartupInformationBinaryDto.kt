package com.quavinia.nfc.box.client.core.rest.api.dto.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * @property bytes the binary content
 */
data class StartupInformationBinaryDto(val bytes: String): GenericDto()
