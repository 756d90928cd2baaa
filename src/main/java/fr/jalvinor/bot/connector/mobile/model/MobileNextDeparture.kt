package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NextDeparture")
data class MobileNextDeparture(
    val localities: Set<MobileLocality>,
    override val delay: Long = 1000L,
    override val historizable: Boolean = true,
) : MobileDeepLink {
    /**
     * Choices appear only with two or more localities; a single locality is shown in toString
     * instead.
     */
    override fun toChoices(): Set<MobileChoice> =
        if (localities.needDisambiguation()) localities.toChoices() else emptySet()

    override fun toString(): String {
        return "[Deeplink NextDeparture ${if (localities.size == 1) localities.first().toString() else ""}]"
    }
}
