package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2ContractSetBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.t2.binaries.T2EnvironmentBinaryDto

/**
 * Both fields are required; contractSets may be empty but never null.
 */
data class MaterializationT2ContentRequestDto(
    val environment: T2EnvironmentBinaryDto,
    val contractSets: List<T2ContractSetBinaryDto>
) : GenericDto()
