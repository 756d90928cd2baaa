package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin class name, identifies this type, so renaming the class keeps
 * payloads stable.
 */
@Serializable
@SerialName("Redirection3DSecure")
data class MobileRedirection3DSecure(
    val authenticationUrl: String,
    val issuer: PaymentCardIssuer?,
    val onSuccessAction: MobileQuickReplyChoice,
    val onFailureAction: MobileQuickReplyChoice,
    override val delay: Long = 100,
    override val historizable: Boolean = true
) : MobileMessage
