package com.quavinia.nfc.box.client.core.rest.api.dto.quotation.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries.AblFileBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2EnvironmentBinaryDto

/**
 * Both environments default to null, so either may be omitted.
 */
data class QuotationRequestDto(
    val ablEnvironmentHolder: AblFileBinaryDto? = null,
    val t2Environment: T2EnvironmentBinaryDto? = null,

): GenericDto() {

}
