package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * Serializable, so any property added here must also be serializable.
 */
data class Zone(
    val rang: Int,
    val name: String,
    val code: String,
) : Serializable
