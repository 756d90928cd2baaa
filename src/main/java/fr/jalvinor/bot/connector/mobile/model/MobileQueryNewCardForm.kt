package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic JSON names this "QueryNewCardForm"; missing fields default to not saving,
 * CARTE_BLEUE, keyboard input.
 */
@Serializable
@SerialName("QueryNewCardForm")
data class MobileQueryNewCardForm(
  val cvv: String,
  val cardNumber: String,
  val expirationMonth: Int,
  val expirationYear: Int,
  val addToAccount: Boolean = false,
  val paymentCardIssuer: PaymentCardIssuer? = PaymentCardIssuer.CARTE_BLEUE,
  override val inputSource: InputSource = InputSource.KEYBOARD,
) : MobileQuery()
