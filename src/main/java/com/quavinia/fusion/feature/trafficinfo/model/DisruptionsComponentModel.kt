package com.quavinia.fusion.feature.trafficinfo.model

import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentEntity
import org.threeten.bp.ZonedDateTime

class DisruptionsComponentModel(
    entity: DisruptionsComponentEntity?,
    @DrawableRes iconRes: Int,
    val title: Int,
    badge: String?,
    clickable: Boolean,
    paddingTop: Boolean,
    paddingBottom: Boolean,
    lineBottom: Boolean,
    marginBottom: Boolean,
    val publicationStartDate: ZonedDateTime?,
    val publicationEndDate: ZonedDateTime?,
    val titleRegionInfo: String?,
    val messageResId: Int?
) : BaseDisruptionsComponentViewModel(entity, iconRes, badge, clickable, paddingTop, paddingBottom, lineBottom, marginBottom) {

    /**
     * Compares the shown fields one by one. A model of any other type never has the same contents.
     */
    override fun areContentsTheSame(item: Any): Boolean =
        when (item) {
            is DisruptionsComponentModel -> getDisruptionsComponentBaseEntity() == item.getDisruptionsComponentBaseEntity() &&
                iconRes == item.iconRes &&
                title == item.title &&
                badge == item.badge &&
                paddingTop == item.paddingTop &&
                paddingBottom == item.paddingBottom &&
                lineBottom == item.lineBottom &&
                marginBottom == item.marginBottom &&
                publicationStartDate == item.publicationStartDate &&
                publicationEndDate == item.publicationEndDate &&
                titleRegionInfo == item.titleRegionInfo &&
                messageResId == item.messageResId
            else -> false
        }

    /**
     * Any two models count as the same item, so list diffing relies on areContentsTheSame to
     * detect changes.
     */
    override fun areItemsTheSame(item: Any): Boolean  = item is DisruptionsComponentModel

    /**
     * Changes this instance and returns it for chaining. No copy is made.
     */
    fun withSkin(skin: Int): DisruptionsComponentModel {
        this.skin = skin
        return this
    }

    /**
     * Whether a message (resource or region info title) is available.
     */
    fun messageIsVisible(): Boolean {
        // True when either a message resource or a region title is present, even if the other is
        // null.
        return messageResId != null || titleRegionInfo != null
    }

    companion object {

        // Layouts usable as skins for this model
        const val SKIN_CARD = R.layout.view_disruptions_component_card_region_info_traffic

        const val SKIN_NORMAL = R.layout.view_disruptions_component_region_info_traffic

    }
}
