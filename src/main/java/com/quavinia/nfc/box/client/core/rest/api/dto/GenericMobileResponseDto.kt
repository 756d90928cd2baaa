package com.quavinia.nfc.box.client.core.rest.api.dto

import java.util.Date

/**
 * Generic mobile response DTO
 *
 * @param serverDate Server date
 */
open class GenericMobileResponseDto(
    /** Server date */
    serverDate: Date? = Date()
) : GenericDto()
