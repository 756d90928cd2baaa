package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, tags this type when serialized as a MobileDeepLink;
 * changing it breaks existing payloads.
 */
@Serializable
@SerialName("DeepLinkWishes")
data class MobileDeepLinkWishes(
  val originRRCode: String,
  val destinationRRCode: String,
  val departureDate: Long,
  val returnDate: Long? = null,
  val comfortClass: String,
  val directTravel: Boolean,
  val trainNumber: String? = null,
  val travelers: List<MobileTraveler>,
  val fallbackUrl: String? = null,
  val launchSearch: Boolean,
  override val delay: Long = 1000,
  override val historizable: Boolean = true,
) : MobileDeepLink
