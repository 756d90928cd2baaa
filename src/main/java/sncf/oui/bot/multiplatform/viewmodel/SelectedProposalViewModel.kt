package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileProposal
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Serializes the full MobileProposal, so that type must itself be serializable.
 */
@Serializable
data class SelectedProposalViewModel(
    val proposal: MobileProposal,
    override val contentDescription: String,
    override val delay: Long = 0L,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel {

    /**
     * Only TimelineItemViewModel's default onStorage runs here.
     */
    override fun onStorage() {
        super<TimelineItemViewModel>.onStorage() // call default implementation
    }

}
