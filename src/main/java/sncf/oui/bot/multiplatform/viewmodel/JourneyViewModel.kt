package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileJourneyConfirmation
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Defaults mean no quick replies and zero delay; storable is a var, so it can change after
 * construction.
 */
@Serializable
data class JourneyViewModel(
    val journey: MobileJourneyConfirmation,
    val actions: List<QuickReplyViewModel> = listOf(),
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel
