package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.TextStyle
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.ResponseItem

/**
 * Absent serialized fields take the defaults: standard style, zero delay, storable; storable stays
 * mutable afterwards.
 */
@Serializable
data class MessageUrlViewModel(
    val title: String?,
    val url: String,
    val mimeType: String,
    override val contentDescription: String,
    val style: TextStyle? = TextStyle.STANDARD,
    override val delay: Long = 0,
    override var storable: Boolean = true
) : ResponseItem, Delayable, TimelineItemViewModel
