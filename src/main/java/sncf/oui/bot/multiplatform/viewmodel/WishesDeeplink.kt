package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkWishes
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.DeepLink

@Serializable
data class WishesDeeplink(
    override val action: String,
    override val delay: Long = 1000,
    val content: MobileDeepLinkWishes
) : DeepLink() {

    override fun toValuesMap(): Map<String, Any> = with(content) {
        val map = mutableMapOf<String, Any>(
            "originCode" to originRRCode,
            "destinationCode" to destinationRRCode,
            "departureDate" to departureDate,
            "travelClass" to comfortClass,
            "directTravel" to directTravel,
            "travelers" to travelers
        )

        // Optional fields are left out rather than stored as null, because the map holds only
        // non-null values.
        returnDate?.let {
            map["returnDate"] = it
        }

        trainNumber?.let {
            map["trainNumber"] = it
        }

        map.toMap()
    }

    /**
     * Same trip under short keys, plus nbpax, the traveler count: two travelers give nbpax 2.
     */
    fun toApmValuesMap(): Map<String, Any> = with(content) {
        val map = mutableMapOf<String, Any>(
            "orig" to originRRCode,
            "dest" to destinationRRCode,
            "departure" to departureDate,
            "class" to comfortClass,
            "direct" to directTravel,
            "travelers" to travelers,
            "nbpax" to travelers.size
        )

        // Roundtrip starts as "N" and is switched to "Y" below only when a return date exists.
        // Share is always "1".
        map["roundtrip"] = "N"
        map["share"] = "1"

        returnDate?.let {
            map["return"] = it
            map["roundtrip"] = "Y"
        }

        trainNumber?.let {
            map["trainNumber"] = it
        }

        map.toMap()
    }
}
