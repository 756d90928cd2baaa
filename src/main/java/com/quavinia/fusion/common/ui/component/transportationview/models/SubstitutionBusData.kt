package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

class SubstitutionBusData(
    transporterIcon: IconData,
    contentDescription: String,
    transporterName: String,
    lineName: String?,
    lineIcon: IconData?
) : BusOrCoachData(transporterIcon, contentDescription, transporterName, lineName, lineIcon) {
    /**
     * Drops the line name that the bus/coach parent adds, so the label is the transporter name
     * alone.
     */
    override val fullLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName)
        )

    /**
     * Unlike the RER/Transilien variant, the label text is appended even when it is empty.
     */
    override val intermediateFormatViewItems: List<ViewItem>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            lineIcon?.let { ViewItem.Icon(it) },
            ViewItem.Text(intermediateLabel)
        )

    /**
     * The intermediate label is built from the same parts as the full label.
     */
    override val intermediateLabelParts: List<DashableText>
        get() = fullLabelParts
}
