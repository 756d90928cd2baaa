package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AskGeoloc")
@SinceModelVersion(2)
data class MobileAskGeoloc(val buttonText: String, val labelText: String? = null, override val delay: Long = 0, override val historizable: Boolean = true) : MobileMessage {
    override fun toChoices(): Set<MobileChoice> {
        // Always exactly one choice, named "AskGeoloc", with the button text under "_title".
        return setOf(MobileChoice("AskGeoloc", parameters = mapOf("_title" to buttonText)))
    }

    override fun toString(): String {
        // A null label gives an empty string.
        return labelText ?: ""
    }
}
