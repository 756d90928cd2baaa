package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * Renders a light scooter as its transporter icon followed by an optional brand icon, labelled by
 * its transporter name only.
 */
class LightScooterData(
    val transporterIcon: IconData,
    val contentDescription: String,
    val transporterName: String,
    val brandIcon: IconData?
) : NonSegmentedTransportation() {
    override val fullLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName)
        )

    /**
     * The intermediate format reuses the short format, so both show the same icons.
     */
    override val intermediateFormatViewItems: List<ViewItem.Icon>
        get() = shortFormatViewItems

    override val shortFormatViewItems: List<ViewItem.Icon>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription), brandIcon?.let { ViewItem.Icon(it) }
        )
}
