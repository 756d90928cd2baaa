package com.quavinia.nfc.box.client.core.rest.api.dto.abl.binaries

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * Set of commercial content on AVANT shared layer
 *
 * @property record sfi on card where set records is stored.
 * @property contract set of stored contracts.
 * @property counter set of stored counters.
 */
data class AblContractSetBinaryDto(val record: Int,
                                   val contract: AblFileBinaryDto?,
                                   val counter: AblFileBinaryDto): GenericDto()
