package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent when decoding; equal messages collapse into one.
 */
@Serializable
data class MobileResponse(
    val messages: Set<MobileMessage>,
    val applicationId: String,
    val userActionId: String? = null,
    val userLocale: String = "fr_FR",
    val hasNlpStats: Boolean = false,
)
