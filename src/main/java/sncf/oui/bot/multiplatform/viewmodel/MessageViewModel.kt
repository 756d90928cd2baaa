package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.Decoration
import fr.jalvinor.bot.connector.mobile.model.TextStyle
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

@Serializable
data class MessageViewModel(
    val content: String?,
    override val contentDescription: String,
    val style: TextStyle? = TextStyle.STANDARD,
    val decoration: Decoration = Decoration.NONE,
    override val delay: Long = 0,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel {

    /**
     * Null content gives an empty contentDescription; the other fields keep their defaults.
     */
    constructor(content: String?) : this(content, content ?: "")

    /**
     * Delay is passed by name because style and decoration come before it.
     */
    constructor(content: String?, delay: Long) : this(content, content ?: "", delay = delay)
}
