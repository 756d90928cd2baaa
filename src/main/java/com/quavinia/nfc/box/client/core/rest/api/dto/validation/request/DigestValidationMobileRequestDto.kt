package com.quavinia.nfc.box.client.core.rest.api.dto.validation.request

import com.quavinia.nfc.box.client.core.rest.api.dto.SecureSessionMobileRequestDto

import java.util.Date

/**
 * fciWithSw is var, unlike the rest. Reassigning it later does not repeat the value already passed
 * to the superclass constructor.
 */
data class DigestValidationMobileRequestDto(var fciWithSw: String? = null,
                                            val apdus: List<String>?,
                                            val secureSessionInitDate: Date?,
                                            val lastExchangeDate: Date?
) : SecureSessionMobileRequestDto(fciWithSw, secureSessionInitDate, lastExchangeDate)
