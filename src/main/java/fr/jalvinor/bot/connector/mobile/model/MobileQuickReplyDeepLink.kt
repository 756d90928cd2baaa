package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QRDeepLink")
data class MobileQuickReplyDeepLink(
	val text: String,
	@Polymorphic
	val deeplink: MobileDeepLink,

	override val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,

	override val disposable: Boolean = true
) : MobileQuickReply() {
	/**
	 * The choice value is the deep link's string form; the button text travels only under
	 * "_title".
	 */
	override fun toChoice(): MobileChoice =
			MobileChoice(
					intentName = deeplink.toString(),
					parameters = mapOf("_title" to text))
}
