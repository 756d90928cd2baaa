package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * Unlike the other models, transporterName here may be null, and a branding label is shown between
 * the transporter icon and the line icon.
 */
open class SegmentedTransportation(
    private val transporterName: String?,
    private val brandingLabel: String?,
    private val lineName: String?,
    private val transporterIcon: IconData,
    private val contentDescription: String,
    private val lineIcon: IconData?
) : TransportationData() {

    /**
     * The line name goes through dashed, while the transporter name and branding label go through
     * notDashed.
     */
    override val fullLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName),
            notDashed(brandingLabel),
            dashed(lineName)
        )

    override val intermediateFormatViewItems: List<ViewItem>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            notDashed(brandingLabel)?.let { ViewItem.Text(it.text) },
            lineIcon?.let { ViewItem.Icon(it) }
        )

    /**
     * The short format keeps only the icons and drops the branding text.
     */
    override val shortFormatViewItems: List<ViewItem.Icon>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            lineIcon?.let { ViewItem.Icon(it) }
        )
}
