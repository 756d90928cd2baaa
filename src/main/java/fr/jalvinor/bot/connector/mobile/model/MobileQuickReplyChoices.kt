package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mobile message carrying a set of quick reply choices.
 */
@SinceModelVersion(2)
@Serializable
@SerialName("QuickReplyChoice")
data class MobileQuickReplyChoices(
	val choices: Set<MobileQuickReplyChoice>,
	override val delay: Long = 100,
	override val historizable: Boolean = true
) : MobileMessage {
	/**
	 * Choices that convert to equal MobileChoice values collapse into one entry, so the result can
	 * be smaller.
	 */
	override fun toChoices(): Set<MobileChoice> =
			choices.map { it.toChoice() }
					.toSet()

	override fun toString(): String =
			"choices (delay=$delay)"
}
