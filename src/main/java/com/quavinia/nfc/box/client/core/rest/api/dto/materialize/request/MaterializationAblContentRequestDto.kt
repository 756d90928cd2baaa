package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto
import com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries.AblContractSetBinaryDto
import com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries.AblFileBinaryDto

/**
 * Contains AVANT materialised content binaries.
 */
data class MaterializationAblContentRequestDto(
        val environmentHolder: AblFileBinaryDto,
        val contractsList: AblFileBinaryDto,
        val contractSets: List<AblContractSetBinaryDto>,
        val events: List<AblFileBinaryDto>): GenericDto()
