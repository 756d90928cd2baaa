package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * Shared rendering for buses and coaches: the label is transporter name then line name, and the
 * icons are the transporter icon then an optional line icon.
 */
abstract class BusOrCoachData(
    val transporterIcon: IconData,
    val contentDescription: String,
    val transporterName: String,
    val lineName: String?,
    val lineIcon: IconData?
) : NonSegmentedTransportation() {
    override val fullLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName),
            notDashed(lineName)
        )

    /**
     * The intermediate format reuses the short format, so the line name shows only in the full
     * label.
     */
    override val intermediateFormatViewItems: List<ViewItem>
        get() = shortFormatViewItems

    override val shortFormatViewItems: List<ViewItem.Icon>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            lineIcon?.let { ViewItem.Icon(it) })
}
