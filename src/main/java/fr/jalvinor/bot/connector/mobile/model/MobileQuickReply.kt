package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

/**
 * A button offered under a message; each subtype is registered under MobileQuickReply in the
 * serializers module.
 */
@Serializable
abstract class MobileQuickReply {
    abstract val style: QuickReplyStyle?

    /** True when the reply disappears once a choice has been made. */
    abstract val disposable: Boolean

    /** The choice sent back to the bot when the reply is tapped. */
    abstract fun toChoice(): MobileChoice
}
