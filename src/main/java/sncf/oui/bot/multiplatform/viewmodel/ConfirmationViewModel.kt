package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Every field but products has a default, and storable alone stays mutable after construction.
 */
@Serializable
data class ConfirmationViewModel(
        val products: List<ProductViewModel>,
        override val contentDescription: String? = "",
        override val delay: Long = 0L,
        override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel
