package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SearchAroundStation")
data class MobileSearchAroundStation (
    val transportModes: Set<String> = emptySet(),
    val localities: Set<MobileLocality>,
    override val delay:Long = 1000L,
    override val historizable:Boolean = true
): MobileDeepLink {

    /**
     * No choices are offered unless the localities need disambiguation.
     */
    override fun toChoices(): Set<MobileChoice> =
        if (localities.needDisambiguation()) localities.toChoices() else emptySet()

    /**
     * Creation d'un message pour la supervision
     */
    override fun toMonitoringMessage(): String {
        return super.toMonitoringMessage()
    }

    override fun toString(): String {
        // Only a single locality is printed; none or several print nothing.
        val localityStr = if (localities.size == 1) " - ${localities.first()}" else ""
        // Modes join with "/": {"TRAIN","BUS"} gives " - TRAIN/BUS"; an empty set adds nothing.
        return "[Deeplink SearchAroundStation ${ if (transportModes.isNotEmpty()) " - ${transportModes.joinToString("/")}" else ""} $localityStr]"
    }
}
