package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Fields with defaults may be absent from serialized input, and fareConditionsList can still
 * decode as null.
 */
@Serializable
data class ProposalViewModel(
    val proposal: MobileProposalViewModel,
    override val contentDescription: String,
    val choiceViewModel: ChoiceViewModel,
    override val delay: Long = 0L,
    override var storable: Boolean = true,
    val fareConditionsList: List<ExpandableMessageLayoutViewModel>? = emptyList()
) : ResponseItem, Delayable, TimelineItemViewModel
