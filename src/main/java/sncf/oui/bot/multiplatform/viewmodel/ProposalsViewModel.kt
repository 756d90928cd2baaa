package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Only proposals must be present when decoding; storable is the one field changeable after
 * construction.
 */
@Serializable
public data class ProposalsViewModel(
    val displayDate: Long? = null,
    val proposals: List<ProposalViewModel>,
    val nextProposals: Choice? = null,
    override val contentDescription: String? = "",
    override val delay: Long = 0,
    override var storable: Boolean = true,
) : ResponseItem, Delayable, TimelineItemViewModel
