package com.quavinia.nfc.box.client.core.rest.api.dto.validation.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2ContractSetBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2EnvironmentBinaryDto

/**
 * Both parts are optional here, unlike ConfirmValidationT2ContentRequestDto, where contractSet is
 * required and non-null.
 */
data class ValidationT2ContentRequestDto(
        val environment: T2EnvironmentBinaryDto?,
        val contractSet: T2ContractSetBinaryDto?
) : GenericDto()
