package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized type name stays "Image" even if the class is renamed.
 */
@SinceModelVersion(version = 7)
@Serializable
@SerialName("Image")
data class MobileImage (
    val name: String,
    override val delay: Long = 4000L,
    override val historizable: Boolean = true
) : MobileMessage {
    /**
     * Only name and delay appear; historizable is left out.
     */
    override fun toMonitoringMessage(): String {
        return "[Event $name delay=$delay]"
    }
}
