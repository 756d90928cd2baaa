package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SinceModelVersion(4)
@Serializable
@SerialName("NextTravels")
data class MobileNextTravels(
    val travels: Set<MobileJourneyReply>,
    override val delay: Long = 100L,
    override val historizable: Boolean = true,
) : MobileMessage {
    override fun toChoices(): Set<MobileChoice> {
        // Travels add no choices here; the inherited choices are returned unchanged.
        return super.toChoices()
    }

    override fun toMonitoringMessage(): String {
        // With an empty set this yields "NextTravels = " and nothing after it.
        return "NextTravels = ${travels.joinToString(" - ") { it.toMonitoringMessage() }}"
    }
}
