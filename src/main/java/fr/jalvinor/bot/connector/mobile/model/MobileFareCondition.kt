package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name independent of this package.
 */
@Serializable
@SerialName("MobileFareCondition")
data class MobileFareCondition(
    val fullText : String,
    val title : String? = null
)
