package com.quavinia.nfc.box.client.core.rest.api.dto.validation.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2ContractSetBinaryDto

/**
 * The DTO request use by client to confirm computed t2 content contracts.
 */
data class ConfirmValidationT2ContentRequestDto(
        val contractSet: T2ContractSetBinaryDto
) : GenericDto()
