package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.TextStyle
import kotlinx.serialization.Serializable

@Serializable
public open class ExpandableTextViewViewModel(
    open val shortVersion: String? = null,
    open val longVersion: String,
    open val style: TextStyle? = TextStyle.SMALL,
    override val contentDescription: String,
    var closedHeight: Int? = null,
    var openHeight: Int? = null,
    open var expanded: Boolean = false,
    override var storable: Boolean = true
) : TimelineItemViewModel {

    /**
     * Null when collapsed and no shortVersion was given; longVersion appears only while expanded.
     */
    val text: String?
        get() = when (expanded) {
            true -> longVersion
            else -> shortVersion
        }

    public override fun onStorage(): Unit {
        super<TimelineItemViewModel>.onStorage()
    }

    /**
     * Flips between short and long text; closedHeight and openHeight are left unchanged.
     */
    public fun toggleExpansion() {
        expanded = !expanded
    }
}
