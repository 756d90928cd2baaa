package com.quavinia.nfc.box.client.core.rest.api.dto.validation.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.binaries.StartupInformationBinaryDto

/**
 * The two event codes default to 0 when omitted, but being nullable, callers can still pass an
 * explicit null.
 */
data class ValidationMobileRequestDto(
        val recordNumber: Int,
        val eventProviderCode: Int? = 0,
        val eventTransportCode: Int? = 0,
        val startupInformation: StartupInformationBinaryDto?,
        val t2Content: ValidationT2ContentRequestDto?) : GenericDto()
