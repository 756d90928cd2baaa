package com.quavinia.fusion.common.ui.component.disruption

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.util.HtmlCompatUtils

/**
 * View model class of the disruptions component.
 * We derived from [BaseDisruptionsComponentViewModel] in order to make this component usable for different context where we do not need the same UI & Item architecture and params
 *
 * @param disruptionsComponentBaseEntity if our attached item on the component is from disruption item kind
 * @param iconRes the top icon item drawable
 * @param title the disruption tiltle to display
 * @param message the disruption mesage to detail
 * @param badge the disruption small badge to display
 * @param clickable if view is clickable so we can navigate to the disruption details
 * @param paddingTop if we need to add top padding regarding the item start
 * @param paddingBottom if we need to add bottom padding regarding the item start
 * @param lineBottom sets if we need to add a color line added on the bottom regarding the item style
 */
class DisruptionsComponentViewModel(
    disruptionsComponentBaseEntity: DisruptionsComponentEntity?,
    @DrawableRes iconRes: Int,
    val title: String,
    val message: String?,
    badge: String?,
    clickable: Boolean,
    paddingTop: Boolean,
    paddingBottom: Boolean,
    lineBottom: Boolean,
    marginBottom: Boolean
) : BaseDisruptionsComponentViewModel(
    disruptionsComponentBaseEntity,
    iconRes,
    badge,
    clickable,
    paddingTop,
    paddingBottom,
    lineBottom,
    marginBottom
) {

    companion object {
        @JvmField
        @LayoutRes
        val SKIN_NORMAL = R.layout.view_disruptions_component

        @JvmField
        @LayoutRes
        val SKIN_CARD = R.layout.view_disruptions_component_card
    }

    /**
     * Message may hold HTML; it is reduced to plain text and a null message stays null.
     */
    fun messageDisplay(): String? = message?.let {
        HtmlCompatUtils.fromHtml(it).toString()
    }

    /**
     * Changes this instance rather than a copy and returns it, so it can be chained after
     * construction.
     */
    fun withSkin(@LayoutRes skin: Int): DisruptionsComponentViewModel {
        super.skin = skin
        return this
    }

    /**
     * Any two disruptions components count as the same item, so differences only show up through
     * areContentsTheSame.
     */
    override fun areItemsTheSame(item: Any): Boolean = item is DisruptionsComponentViewModel


    override fun areContentsTheSame(item: Any): Boolean {
        return if (item is DisruptionsComponentViewModel) {
            // The crisis, itinerary and train-stop entities don't override equals, so they match
            // only when both models hold the same instance. Skin and clickable are not compared.
            getDisruptionsComponentBaseEntity() == item.getDisruptionsComponentBaseEntity()
                    && iconRes == item.iconRes
                    && title == item.title
                    && message == item.message
                    && badge == item.badge
                    && paddingTop == item.paddingTop
                    && paddingBottom == item.paddingBottom
                    && lineBottom == item.lineBottom
                    && marginBottom == item.marginBottom
        } else {
            false
        }
    }

}
