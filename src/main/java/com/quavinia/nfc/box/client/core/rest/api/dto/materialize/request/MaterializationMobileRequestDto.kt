package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.binaries.StartupInformationBinaryDto

/**
 * isFirstCall defaults to false yet may be null; t2Content and ablContent have no default, so
 * callers must pass them, even as null.
 */
data class MaterializationMobileRequestDto(
    val isFirstCall: Boolean? = false,
    val startupInformation: StartupInformationBinaryDto,
    val t2Content: MaterializationT2ContentRequestDto?,
    val ablContent: MaterializationAblContentRequestDto?
) : GenericDto()
