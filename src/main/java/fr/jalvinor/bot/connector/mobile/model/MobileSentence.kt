package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SinceModelVersion(version = 1)
@Serializable
@SerialName("Sentence")
data class MobileSentence(
    val text: String? = null,

    val speech: String? = null,

    val style: TextStyle? = TextStyle.STANDARD,

    val decoration: Decoration? = null,

    override val delay: Long = 0,

    override val historizable: Boolean = true,
) : MobileMessage {
    /**
     * Only text and speech are shown; a null text prints "null", e.g. "Hi" with speech "Hey" gives
     * "Hi [speech=Hey]".
     */
    override fun toString(): String {
        return StringBuilder().append(text)
            .append(speech?.let { dto -> " [speech=$dto]" } ?: "")
            .toString()
    }
}
