package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the name Credentials, so renaming this class leaves the wire format unchanged.
 */
@SinceModelVersion(8)
@Serializable
@SerialName("Credentials")
data class MobileCredentials(
    val login: String?,
    val validateChoice : MobileQuickReplyChoice,
    val cancelChoice : MobileQuickReplyChoice,
    val helpChoice : MobileQuickReplyUrl?,
    override val delay: Long = 500,
    override val historizable: Boolean = true
) : MobileMessage
