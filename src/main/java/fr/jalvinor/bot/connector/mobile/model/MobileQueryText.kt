package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name "QueryText"; inputSource falls back to VOICE when absent.
 */
@SerialName(value = "QueryText")
@Serializable
data class MobileQueryText(
    val text: String,
    override val inputSource: InputSource = InputSource.VOICE
) : MobileQuery() {

    override fun toString(): String {
        return "$inputSource - $text"
    }
}
