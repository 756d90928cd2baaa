package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

@Serializable
data class MobileProposalActions(
    val option: MobileQuickReplyChoice? = null,
    val booking: MobileQuickReplyChoice? = null,
    val directBooking: MobileQuickReplyChoice? = null
) {
    /**
     * Fixed order: option, booking, directBooking. Null actions are skipped, so the list may be
     * empty.
     */
    fun toChoices(): List<MobileChoice> = listOfNotNull(
        option?.toChoice(),
        booking?.toChoice(),
        directBooking?.toChoice()
    )
}
