package com.quavinia.nfc.ticketing.services.dto

import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import java.util.Date

/**
 * Plain class, so no value equality. ablCardlet may be omitted and defaults to null.
 */
class InvalidateOutputDto(
    val ablCardlet: AblCardlet? = null,
    val invalidationDate: Date,
    val instanceId: Long
)
