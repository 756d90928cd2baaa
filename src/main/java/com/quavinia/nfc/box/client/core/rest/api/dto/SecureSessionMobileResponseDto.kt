package com.quavinia.nfc.box.client.core.rest.api.dto

import java.util.Date

/**
 * Generic mobile response DTO including secure session information
 *
 */
open class SecureSessionMobileResponseDto(
    /** Secure session init date */
    secureSessionInitDate: Date? = null,
    /** Last exchange date */
    lastExchangeDate: Date? = null,
    /** Server current date */
    serverDate: Date? = null
) : GenericMobileResponseDto(serverDate)
