package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Fields absent from serialized input take their defaults: zero delay and storable set to true.
 */
@Serializable
data class AlertsViewModel(val alerts: List<AlertViewModel>,
                           override var contentDescription: String? = "",
                           override val delay: Long = 0L,
                           override var storable: Boolean = true) : ResponseItem, Delayable, TimelineItemViewModel
