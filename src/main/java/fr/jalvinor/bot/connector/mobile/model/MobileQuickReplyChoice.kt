package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QRChoice")
data class MobileQuickReplyChoice(
    val text: String,
    val intent: String?,
    val step: String? = null,
    val parameters: Map<String, String> = emptyMap(),
    val choiceType: QueryChoiceType? = QueryChoiceType.TEXT,
    override val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,
    override val disposable: Boolean = true,
) : MobileQuickReply() {
    override fun toChoice(): MobileChoice {
        // A null intent falls back to the label text, and the added "_title" entry overwrites any
        // "_title" already in parameters.
        return MobileChoice(intent ?: this.text, parameters = parameters + ("_title" to text))
    }
}
