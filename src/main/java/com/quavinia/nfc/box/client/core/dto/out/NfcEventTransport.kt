package com.quavinia.nfc.box.client.core.dto.out

/**
 * Transport of a validation event: its code and label.
 */
data class NfcEventTransport(
    val code: String?,
    val label: String?
)
