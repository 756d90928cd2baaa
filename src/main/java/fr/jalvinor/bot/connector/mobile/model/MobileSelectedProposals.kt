package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so renaming this class keeps existing messages
 * readable.
 */
@Serializable
@SerialName("SelectedProposals")
data class MobileSelectedProposals(
    val proposals: List<MobileProposal>,
    override val delay: Long = 0L,
    override val historizable: Boolean = true
) : MobileMessage {

    override fun toString(): String = "selected wishes (delay=$delay)"
}
