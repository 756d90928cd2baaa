package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name tags this query type in payloads; renaming it stops existing payloads from
 * decoding.
 */
@Serializable
@SerialName("QueryCredentials")
data class MobileQueryCredentials(
    val login: String,
    val password: String,
    override val inputSource: InputSource = InputSource.KEYBOARD
) : MobileQuery()
