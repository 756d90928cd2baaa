package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from input; query needs registered MobileQuery subtypes.
 */
@Serializable
data class MobileRequest(
    @Polymorphic
    val query: MobileQuery,
    val userId: String,
    val recipientId: String,
    val modelVersion: Int = 1,
    val userLocation: MobileCoordinates? = null,
    val authentToken: String? = null,
    val test: Boolean = false,
)
