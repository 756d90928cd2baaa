package com.quavinia.nfc.box.client.core.rest.api.dto

import java.util.Date

/**
 * Object containing the request for finishing action on ticket
 *
 * @property fciWithSw Fci and status word
 * @property closeSessionApdu Apdu to close session
 * @property secureSessionInitDate Secure session init date
 * @property lastExchangeDate Last exchange date
 */
class ConfirmActionMobileRequestDto (
    var fciWithSw: String? = null,
    /** Close session APDU */
    val closeSessionApdu: String,
    val secureSessionInitDate: Date,
    val lastExchangeDate: Date
) : SecureSessionMobileRequestDto(fciWithSw, secureSessionInitDate, lastExchangeDate)
