package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * Shared rendering for metro and tramway, with the label built from transporter name and line
 * name.
 */
abstract class MetroOrTramwayData(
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
     * This list matches the short format, so a change to one format is not applied to the other.
     */
    override val intermediateFormatViewItems: List<ViewItem.Icon>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            lineIcon?.let { ViewItem.Icon(it) }
        )

    override val shortFormatViewItems: List<ViewItem.Icon>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            lineIcon?.let { ViewItem.Icon(it) }
        )
}
