package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable

/**
 * Fields with defaults (faresConditionsList, delay, storable) may be absent from decoded input;
 * the other four are required, so decoding fails without them.
 */
@Serializable
data class ProposalDetailsViewModel(val mobileProposalViewModel: MobileProposalViewModel,
                                    val faresConditionsList: List<ExpandableMessageLayoutViewModel>? = null,
                                    val quickRepliesViewModel: QuickRepliesViewModel,
                                    val choiceViewModel: ChoiceViewModel,
                                    override val delay: Long = 0,
                                    override val contentDescription: String,
                                    override var storable: Boolean = true
)
    : Delayable, TimelineItemViewModel
