package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Defaulted properties may be missing from serialized input and then take these values.
 */
@Serializable
data class ProductViewModel(
    val journeys: List<JourneyViewModel>,
    override val contentDescription: String? = "",
    override val storable: Boolean = true,
    override val delay: Long = 0
) : ResponseItem, Delayable, TimelineItemViewModel
