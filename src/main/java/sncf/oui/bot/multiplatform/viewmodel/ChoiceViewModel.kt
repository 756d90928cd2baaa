package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.QuickReplyStyle
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.model.Choice

/** UI model for choice tempting */
@Serializable
data class ChoiceViewModel(
    /** Tempting name */
    override val name: String,
    /** Tempting choice */
    val choice: Choice,
    /** Importance of the information in the quick reply for example : check / alert */
    override val style: QuickReplyStyle? = QuickReplyStyle.SECONDARY,
    /** Accessibility description */
    override val contentDescription: String,
    override var storable: Boolean = true,
    override var disposable: Boolean = true
) :
    QuickReplyViewModel {

    /** Constructor without style and contentDescription */
    constructor(name: String, choice: Choice) : this(name, choice, QuickReplyStyle.SECONDARY, name)

}
