package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the type name on the wire, so renaming the class keeps the serialized form.
 */
@Serializable
@SerialName("KiouiLogin")
internal data class MobileKiouiLogin(
    val cp: String? = null,
    val sncfProfileType: SncfProfileType,
    val validateChoice: MobileQuickReplyChoice,
    val cancelChoice: MobileQuickReplyChoice,
    val helpChoice: MobileQuickReplyUrl,
    override val delay: Long = 100L,
    override val historizable: Boolean = true
) : MobileMessage {
    /**
     * Prints only delay; cp, profile type and choices are left out.
     */
    override fun toString(): String {
        return "searchResult (delay=$delay)"
    }
}
