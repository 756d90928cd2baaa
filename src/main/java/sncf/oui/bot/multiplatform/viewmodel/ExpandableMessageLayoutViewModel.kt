package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.TextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpandableMessageLayoutViewModel(
    val actionClose: String? = null,
    val actionOpen: String? = null,
    val moreDetailsAction: String? = null,
    @SerialName("expandable_layout_long_version")
    override var longVersion: String,
    @SerialName("expandable_layout_short_version")
    override var shortVersion: String? = null,
    @SerialName("expandable_layout_style")
    override var style: TextStyle?,
    @SerialName("expandable_layout_delay")
    override val contentDescription: String,
    @SerialName("expandable_layout_storable")
    override var storable: Boolean = true,
) : ExpandableTextViewViewModel(longVersion = longVersion, contentDescription = shortVersion.toString()) {
    /**
     * Shows the label for the next action: the close label while expanded, the open label while
     * collapsed.
     */
    val action: String?
        get() = if (expanded) actionClose else actionOpen
    /**
     * Null when moreDetailsAction is null; otherwise adds a state arrow, so "Details" becomes
     * "Details ∧" while expanded and "Details ∨" while collapsed.
     */
    val moreDetailsActionLabel: String?
        get() =
            moreDetailsAction?.let { it + (if (expanded) " ∧" else " ∨") }
}
