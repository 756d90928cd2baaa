package fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model

import java.io.Serializable
import java.util.Date

/**
 * key holds the raw JWT text; claim is its first rqac entry.
 */
data class Token(
    val claim: String,
    val expiredDate: Date,
    val key: String
) : Serializable
