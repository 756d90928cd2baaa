package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileLocality
import fr.jalvinor.bot.connector.mobile.model.MobileSearchAroundStation
import sncf.oui.bot.multiplatform.model.DeepLink

data class AroundStationDeeplink(
    override val action: String = "AROUND_STATION",
    override val delay: Long = 1000,
    val content: MobileSearchAroundStation,
    val locality: MobileLocality
) : DeepLink() {
    override fun toValuesMap(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "longitude" to locality.coordinates.longitude,
            "latitude" to locality.coordinates.latitude,
            "label" to locality.label
        ).apply {
            // uicCode key is omitted when null, since map values are non-null Any.
            locality.uicCode?.let { uicCode -> this["uicCode"] = uicCode }
            // Copied into a new ArrayList, so the map holds its own list.
            this["transportationTypes"] = ArrayList(content.transportModes)
        }.toMap()
    }
}
