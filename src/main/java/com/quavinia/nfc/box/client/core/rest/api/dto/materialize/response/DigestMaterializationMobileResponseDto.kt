package com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response

import com.quavinia.nfc.box.client.core.rest.api.dto.SecureSessionMobileResponseDto
import java.util.Date

/**
 * Every field may be null; the three dates override the parent's and are also passed to its
 * constructor.
 */
data class DigestMaterializationMobileResponseDto(
    val closeSecureSessionApdu: String? = null,
    val secureSessionInitDate: Date? = null,
    val lastExchangeDate: Date? = null,
    val serverDate: Date? = null
) : SecureSessionMobileResponseDto(secureSessionInitDate, lastExchangeDate, serverDate)
