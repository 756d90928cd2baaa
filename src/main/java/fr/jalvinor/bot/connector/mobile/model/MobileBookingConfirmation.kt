package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BookingConfirmation")
data class MobileBookingConfirmation(val travels: Set<MobileJourneyReply>, override val delay: Long = 100, override val historizable: Boolean = true) : MobileMessage {
    override fun toMonitoringMessage(): String {
        // Travels are joined with " - ", so an empty set gives just "BookingConfirmation = ".
        return "BookingConfirmation = ${travels.map { it.travel }.joinToString(" - ") { it.toMonitoringMessage() }}"
    }
}
