package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

@SinceModelVersion(7)
@Serializable
data class MobileTrainAvailableAlertReply(
    val alert: MobileTrainAvailableAlert,
    val actions: List<MobileQuickReply> = emptyList(),
    override val delay: Long = 100,
    override val historizable: Boolean = true
) : MobileMessage {
    /**
     * Only the delay is printed; the alert and its actions never appear in this string.
     */
    override fun toString(): String = "tgvmax alert reply (delay=$delay)"
}
