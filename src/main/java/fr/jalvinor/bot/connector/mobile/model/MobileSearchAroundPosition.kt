package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the polymorphic type tag unchanged if the class is renamed.
 */
@Serializable
@SerialName("SearchAroundPosition")
data class MobileSearchAroundPosition(
    val transportModes: Set<String>? = null,
    val coordinates: MobileCoordinates? = null,
    override val delay: Long = 1000L,
    override val historizable: Boolean = true
) : MobileDeepLink {
    override fun toString(): String {
        // Null or empty modes add no suffix; {BUS, TRAM} gives " - BUS/TRAM".
        val mobilities = if (transportModes.isNullOrEmpty()) "" else " - " + transportModes.joinToString(prefix = "", separator = "/", postfix = "")
        return "[Deeplink SearchAroundPosition ${coordinates ?: ""}$mobilities]"
    }
}
