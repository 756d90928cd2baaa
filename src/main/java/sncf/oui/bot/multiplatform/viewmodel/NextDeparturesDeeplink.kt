package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileLocality
import sncf.oui.bot.multiplatform.model.DeepLink

data class NextDeparturesDeeplink(
    override val action: String = "NEXT_DEPARTURE",
    override val delay: Long = 1000L,
    val locality: MobileLocality
) : DeepLink() {
    override fun toValuesMap(): Map<String, Any> = buildMap {
        // Without a uicCode the returned map is empty.
        locality.uicCode?.let { put("stationUic", it) }
    }
}
