package com.quavinia.nfc.box.client.core.dto.out

/**
 * What the library tells of the card (the SIM's ticketing application).
 */
data class NfcCardInfo(
    var calypsoSerialNumber: String? = null
)
