package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request

import com.quavinia.nfc.box.client.core.rest.api.dto.SecureSessionMobileRequestDto
import java.util.Date

/**
 * Digest materialization steps DTO
 *
 * @param fciWithSw Last fci with sw when the user has a secure session
 * @param responseApdus next card commands to apply
 * @param ticketsIds requested tickets ids
 * @param secureSessionInitDate Date which describes the secure session init date
 * @param lastExchangeDate Date which describes the last exchange date with card info
 */
data class DigestMaterializationMobileRequestDto(var fciWithSw: String? = null,
                                                 val responseApdus: List<String>?,
                                                 val ticketsIds: List<Long>?,
                                                 val secureSessionInitDate: Date?,
                                                 val lastExchangeDate: Date?)
    : SecureSessionMobileRequestDto(fciWithSw, secureSessionInitDate, lastExchangeDate)
