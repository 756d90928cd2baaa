package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without speech there is no space before the bracket: title "Fare", url "x" gives "Fare[x]".
 */
@Serializable
@SerialName("Url")
@SinceModelVersion(3)
data class MobileUrl(val title: String, val speech: String? = null, val url: String, val mimeType: String = "text/html", val style: TextStyle? = TextStyle.SMALL, override val delay: Long = 0, override val historizable: Boolean = true) : MobileMessage {
    override fun toString() = title + (speech?.let {" [speech=$it]"} ?: "") + "[$url]"
}
