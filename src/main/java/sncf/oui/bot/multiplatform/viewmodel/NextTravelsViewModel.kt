package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Fields with defaults are optional when decoding; storable stays mutable afterwards.
 */
@Serializable
data class NextTravelsViewModel(
    val travels: List<JourneyViewModel>,
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel
