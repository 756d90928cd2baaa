package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's account summary; the timeline shows no item for it.
 */
@SinceModelVersion(4)
@Serializable
@SerialName("AccountCard")
data class MobileAccountCard(
    override val delay: Long = 100L,
    override val historizable: Boolean = true,
) : MobileMessage
