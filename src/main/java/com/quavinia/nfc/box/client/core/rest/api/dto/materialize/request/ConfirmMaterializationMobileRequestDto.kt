package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.request

import com.quavinia.nfc.box.client.core.rest.api.dto.SecureSessionMobileRequestDto
import java.util.Date

/**
 * Confirm materialization steps DTO
 *
 * @param responseApdu serialize apdu response
 * @param ticketsIds materialised tickets ids
 * @param secureSessionInitDate Date which describes the secure session init date
 * @param lastExchangeDate Date which describes the last exchange date with card info
 */
data class ConfirmMaterializationMobileRequestDto(var fciWithSw: String? = null,
                                                  val responseApdu: String,
                                                  val ticketsIds: List<Long>,
                                                  val secureSessionInitDate: Date?,
                                                  val lastExchangeDate: Date?)
    : SecureSessionMobileRequestDto(fciWithSw, secureSessionInitDate, lastExchangeDate)
