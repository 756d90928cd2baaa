package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response

import com.quavinia.nfc.box.client.core.rest.api.dto.GenericMobileResponseDto
import java.util.Date

/**
 * moreTicketsToMaterialize defaults to false when omitted; serverDate overrides the parent's and
 * is also passed to it.
 */
data class MaterializationMobileResponseDto(
    val moreTicketsToMaterialize: Boolean = false,
    val sessionInfo: SessionResponseDto? = null,
    val errorInfo: ErrorResponseDto? = null,
    val serverDate: Date? = null
) : GenericMobileResponseDto(serverDate)
