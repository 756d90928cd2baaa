package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

/**
 * What the user sends to the bot; each subtype is registered under MobileQuery in the serializers
 * module and named on the wire by its SerialName.
 */
@Serializable
abstract class MobileQuery {
    /** How the user produced the query. */
    abstract val inputSource: InputSource
}
