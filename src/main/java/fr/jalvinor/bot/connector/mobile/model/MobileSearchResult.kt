package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SearchResult")
data class MobileSearchResult(
    val proposals: List<MobileProposalReply>,
    val separatorDate: Long? = null,
    val nextProposalsAction: MobileQuickReplyChoice? = null,
    override val delay: Long = 100,
    override val historizable: Boolean = true,
) : MobileMessage {

    override fun toChoices(): Set<MobileChoice> {
        // A proposal without a booking action gets an empty intent, and equal choices collapse
        // into one in the set.
        return proposals.map { proposalReply ->
            MobileChoice(
                proposalReply.actions.booking?.intent ?: "",
                parameters = mapOf(
                    "_title" to "${proposalReply.proposal.origin.label} > ${proposalReply.proposal.destination.label} le ${proposalReply.proposal.departureDate}"
                )
            )
        }.toSet()
    }

    /**
     * Only the delay is printed; the proposals are left out.
     */
    override fun toString() =
        """searchResult (delay=$delay)"""
}
