package com.quavinia.nfc.box.client.core.dto.out

/**
 * The container (ticketing application) the tickets were read from.
 */
data class NfcContainer(
    var calypsoSerialNumber: String? = null
)
