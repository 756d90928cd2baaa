package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

/**
 * Issuer falls back to CARTE_BLEUE when omitted, but may still be null.
 */
@Serializable
data class MobilePaymentCard(
    val cardId: String,
    val cardNumber: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val paymentCardIssuer: PaymentCardIssuer? = PaymentCardIssuer.CARTE_BLEUE
)
