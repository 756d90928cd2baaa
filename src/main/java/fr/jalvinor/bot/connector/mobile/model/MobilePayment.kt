package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as "Payment", the type name that identifies this message when decoding polymorphic
 * MobileMessage values.
 */
@Serializable
@SerialName("Payment")
data class MobilePayment(
    val cancelChoice: MobileQuickReplyChoice,
    val switchChoice: MobileQuickReplyChoice? = null,
    val labelPayment: String,
    val card: MobilePaymentCard?,
    val cards: List<MobilePaymentCard>,
    override val delay: Long = 100,
    override val historizable: Boolean = true,
) : MobileMessage
