package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Every property has a default, so each one may be omitted when the item is decoded.
 */
@Serializable
open class ImageViewModel(
    open val name: String? = null,
    open val url: String? = null,
    override val delay: Long = 0,
    override val contentDescription: String? = "",
    override var storable: Boolean = true,
) : ResponseItem, Delayable, TimelineItemViewModel
