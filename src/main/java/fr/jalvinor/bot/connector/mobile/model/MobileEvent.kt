package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the type name "Event"; renaming it changes the JSON.
 */
@Serializable
@SerialName("Event")
data class MobileEvent(
    val name: String,
    val parameters: Map<String, String> = emptyMap(),
    override val delay: Long = 4000L,
    override val historizable: Boolean = true,
) : MobileMessage {
    override fun toString() = "[Event $name]"
}
