package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Stored by default; storable is a var, so it can be switched off after construction.
 */
@Serializable
data class SelectedProposalsViewModel(
    val proposals: List<SelectedProposalViewModel>,
    override val contentDescription: String? = "",
    override val delay: Long = 0,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel
