package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SinceModelVersion(version = 3)
@SerialName(value = "QuickReplies")
@Serializable
data class MobileQuickReplies(
    val replies: Set<MobileQuickReply>,
    override val delay: Long = 100L,
    override val historizable: Boolean = true
) : MobileMessage {

    /**
     * Replies that map to equal choices merge, so the result can be smaller than replies.
     */
    override fun toChoices(): Set<MobileChoice> {
        return replies.map { it.toChoice() }.toSet()
    }

    /**
     * Shows only the delay, not the replies.
     */
    override fun toString(): String {
        return "replies (delay=${delay})"
    }
}
