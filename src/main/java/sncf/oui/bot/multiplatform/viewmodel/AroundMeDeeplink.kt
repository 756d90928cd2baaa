package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileSearchAroundPosition
import sncf.oui.bot.multiplatform.model.DeepLink

data class AroundMeDeeplink(
    override val action: String = "AROUND_POSITION",
    override val delay: Long = 1000,
    val content: MobileSearchAroundPosition
) : DeepLink() {
    /**
     * Only the non-null fields of content become keys, so the map is empty when neither is set.
     */
    override fun toValuesMap(): Map<String, Any> {
        val values = mutableMapOf<String, Any>()
        content.transportModes?.let { values["transportationTypes"] = it }
        content.coordinates?.apply {
            values["longitude"] = longitude
            values["latitude"] = latitude
        }
        // Hands out a read-only copy of the builder map.
        return values.toMap()
    }
}
