package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericDto

/**
 * Both fields default to null, so an instance built without arguments carries no code and no
 * ticket list.
 */
data class ErrorResponseDto(
    val errorCode: String? = null,
    val errorTicketsInfos: List<TicketInfoResponseDto>? = null
) : GenericDto()
