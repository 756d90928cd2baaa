package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * Only serialNumber is non-nullable; missing numeric fields default to 0, not null.
 */
data class TicketInfoResponseDto(
    val record: Int? = 0,
    val id: Long? = 0,
    val partnerTicketId: String? = null,
    val serialNumber: Long = 0,
    val type: Int? = 0,
): GenericDto()
