package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileTrainAvailableAlert
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Payloads may omit actions, contentDescription, delay and storable; missing ones decode to these
 * defaults.
 */
@Serializable
data class AlertViewModel(
    val alert: MobileTrainAvailableAlert,
    val actions: List<QuickReplyViewModel> = emptyList(),
    override var contentDescription: String? = "",
    override val delay: Long = 0,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel
