package com.quavinia.nfc.ticketing.services.mobile.hsm.dto

/**
 * The bytes are held as a String; nothing here checks its format or length.
 */
data class StartupInformationBinaryDto(
    val bytes: String
)
