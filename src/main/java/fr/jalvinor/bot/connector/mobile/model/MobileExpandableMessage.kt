package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fullText is required, and the serial name, not the class name, identifies this type in
 * serialized payloads.
 */
@SinceModelVersion(3)
@Serializable
@SerialName("ExpandableMessage")
data class MobileExpandableMessage(
    val shortText: String? = null,
    val shortSpeech: String? = null,
    val fullText: String,
    val fullSpeech: String? = null,
    val openLabel: String? = null,
    val closeLabel: String? = null,
    val style: TextStyle? = TextStyle.STANDARD,
    override val delay: Long = 0L,
    override val historizable: Boolean = true,
) : MobileMessage {
    /**
     * The log form leaves out fullText and adds speech only when shortSpeech is set.
     */
    override fun toString(): String = "[Expandable] $shortText $openLabel" +
            (if (shortSpeech != null) " [speech=$shortSpeech]" else "")
}
