package com.quavinia.fusion.common.ui.component.transportationview.models

import androidx.annotation.DrawableRes
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * A transportation data that represents a train.
 *
 * @property transporterIcon The icon that will be used for the train
 * @property contentDescription The text that will be used for the [transporterIcon] view item's content description
 * @property transporterName The name of the transporter
 * @property trainNumber The train number
 * @property trainTypeIcon The icon that will be displayed to describe the type of train or `null`
 * if none is to be displayed
 */
class TrainData(val transporterIcon: IconData, val contentDescription: String, val transporterName: String, val trainNumber: String?, @DrawableRes val trainTypeIcon: Int?) : NonSegmentedTransportation() {
    /**
     * The long label, in the form
     * "[transporterName] [trainNumber]"
     */
    override val fullLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName),
            notDashed(trainNumber)
        )
    /**
     * The short label, in the form:
     * "[transporterIcon] [trainTypeIcon]"
     */
    override val shortFormatViewItems: List<ViewItem.Icon> get() = listOfNotNull(
        ViewItem.Icon(transporterIcon, contentDescription),
        trainTypeIcon?.let { ViewItem.Icon(IconData.DrawableResId(it)) } // Type of train
    )

    /**
     * The intermediate-length label, in the form:
     * "[transporterIcon] [transporterName] [trainNumber]"
     */
    override val intermediateFormatViewItems: List<ViewItem> get() = listOfNotNull(
        ViewItem.Icon(transporterIcon, contentDescription),
        ViewItem.Text(intermediateLabel)
    )

    /**
     * Same parts as fullLabelParts, so both labels show the same text. A null trainNumber makes
     * notDashed return null, and listOfNotNull drops it. For example, transporterName "TER" with
     * no number gives just "TER", with no trailing space, because build adds a space only before
     * later parts. Keep both lists in the same order.
     */
    override val intermediateLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName),
            notDashed(trainNumber)
        )
}
