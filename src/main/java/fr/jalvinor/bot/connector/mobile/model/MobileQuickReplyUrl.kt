package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "QRUrl" is the serialized type name; renaming it breaks existing payloads.
 */
@Serializable
@SerialName("QRUrl")
data class MobileQuickReplyUrl(
    val text: String,
    val url: String,
    val mimeType: String = "text/html",
    override val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,
    override val disposable: Boolean = true): MobileQuickReply() {

    /**
     * The URL becomes the choice value; the label is kept under "_title".
     */
    override fun toChoice(): MobileChoice {
        return MobileChoice(url, parameters = mapOf("_title" to text))
    }
}
