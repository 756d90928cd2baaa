package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.Serializable

/**
 * A missing fareConditionsList decodes as empty, but an explicit null stays null.
 */
@Serializable
data class MobileProposalReply(
    val proposal: MobileProposal, 
    val actions: MobileProposalActions,
    val fareConditionsList: List<MobileFareCondition>? = emptyList()
)
