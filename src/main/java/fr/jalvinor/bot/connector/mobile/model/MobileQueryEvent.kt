package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A mobile query related to an event.
 */
@Serializable
@SerialName(value = "QueryEvent")
data class MobileQueryEvent(
        val name: String,
        val parameters: Map<String, String> = mapOf(),
        override val inputSource: InputSource = InputSource.EVENT
): MobileQuery() {
    /**
     * Only the event name is shown; the parameters are left out of this string.
     */
    override fun toString(): String {
        return "Event $name"
    }
}
