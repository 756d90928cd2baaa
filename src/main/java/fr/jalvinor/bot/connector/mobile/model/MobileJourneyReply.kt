package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileJourneyReply(
    val travel: MobileJourneyConfirmation,
    val actions: List<MobileQuickReply> = emptyList(),
) {
    /**
     * Keeps action order; no actions gives an empty choice list.
     */
    fun toChoices(): List<MobileChoice> = actions.map { it.toChoice() }

    fun toMonitoringMessage() = travel.toMonitoringMessage()
}
