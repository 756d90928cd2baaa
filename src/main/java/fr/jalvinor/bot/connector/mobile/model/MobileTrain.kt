package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a train with its number as deeplink, and its date (optionnal).
 */
@Serializable
@SerialName("SearchAroundTrain")
data class MobileTrain(
    val number: String,
    val date: Long? = null,
    override val delay: Long = 1000,
    override val historizable: Boolean = true,
): MobileDeepLink {
    override fun toString(): String {
        // A null date adds no suffix; number "1234" with date 5 gives "[Deeplink Train 1234 le
        // 5]".
        val dstr = date?.let { " le $it" } ?: ""
        return "[Deeplink Train $number$dstr]"
    }
}
