package com.quavinia.nfc.box.client.core.rest.api.dto

import java.util.Date

/**
 * Sessions APDU mobile DTO
 * @property apdus APDU list
 */
data class SessionsApduMobileDto(

    var apdus : MutableList<String>?= mutableListOf(),
    /** Secure session init date */
    var secureSessionInitDate: Date? = null,
    /** Last exchange date */
    var lastExchangeDate: Date? = null
) : GenericDto()
