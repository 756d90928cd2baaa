package com.quavinia.nfc.box.client.core.rest.api.dto

import java.util.Date

/**
 * Generic mobile request DTO including secure session information
 *
 * @param fciWithSw Fci and status word
 * @param secureSessionInitDate Secure session init date
 * @param lastExchangeDate Last exchange date
 */
open class SecureSessionMobileRequestDto(
    /** <b>Fci concatenate with SW (packed together!)</b> */
    fciWithSw: String? = null,
    /** Secure session init date */
    secureSessionInitDate: Date? = null,
    /** Last exchange date */
    lastExchangeDate: Date? = null
) : GenericDto()
