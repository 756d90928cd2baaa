package sncf.oui.bot.multiplatform.model

import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel

/**
 * Only text is required. An omitted style becomes SECONDARY, but an explicit null stays null.
 */
@Serializable
@Parcelize
data class Choice(
    val text: String,
    val intent: String? = null,
    val step: String? = null,
    val parameters: Map<String, String> = emptyMap(),
    val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,
    val isImplicit: Boolean = false
) : AndroidParcel
