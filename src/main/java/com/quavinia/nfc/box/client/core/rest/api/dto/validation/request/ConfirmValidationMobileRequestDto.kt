package com.quavinia.nfc.box.client.core.rest.api.dto.validation.request

import com.quavinia.nfc.box.client.core.rest.api.dto.SecureSessionMobileRequestDto

import java.util.Date

/**
 * Open so it can be subclassed. Only closeSessionApdu is required; fciWithSw and both dates are
 * passed to the superclass constructor.
 */
open class ConfirmValidationMobileRequestDto(val fciWithSw: String? = null,
                                             val closeSessionApdu: String,
                                             val secureSessionInitDate: Date?,
                                             val lastExchangeDate: Date?)
    : SecureSessionMobileRequestDto(fciWithSw, secureSessionInitDate, lastExchangeDate)
