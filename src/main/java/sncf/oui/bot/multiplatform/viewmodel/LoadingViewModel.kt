package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable

/**
 * Unlike JourneyViewModel it is not Delayable; storable can still change after construction.
 */
@Serializable
data class LoadingViewModel(override val contentDescription:String? = "Chargement en cours", override var storable: Boolean = true) : TimelineItemViewModel
