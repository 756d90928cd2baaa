package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "Itinerary" identifies this subtype when a MobileDeepLink is serialized
 * polymorphically.
 */
@Serializable
@SerialName("Itinerary")
data class MobileItinerary(
    val origin: MobileLocality,
    val destination: MobileLocality,
    val transportMode: String? = null,
    val outwardDate: Long,
    val inwardDate: Long? = null,
    override val delay: Long = 1000L,
    override val historizable: Boolean = true
) : MobileDeepLink {

    override fun toString(): String {
        // A null transport mode adds nothing; inwardDate, delay and historizable never appear in
        // the text.
        val ti = transportMode?.let { " - $it" } ?: ""
        return "[Deeplink Itinerary $origin -> $destination le $outwardDate$ti]"
    }
}
