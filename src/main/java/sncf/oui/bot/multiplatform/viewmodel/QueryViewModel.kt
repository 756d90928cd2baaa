package sncf.oui.bot.multiplatform.viewmodel

import kotlinx.serialization.Serializable

/**
 * view model for query
 * Specific features :
 * - content is optional
 */
@Serializable
data class QueryViewModel(
        val content: String? = null,
        override val delay: Long = 0,
        override val contentDescription: String,
        override var storable: Boolean = true
) : TimelineItemViewModel, Delayable {
    /**
     * Content doubles as the description; null content gives an empty description, zero delay and
     * storable true.
     */
    constructor(content: String?) : this(content = content, contentDescription = content ?: "")
}
