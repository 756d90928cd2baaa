package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * A transportation data that represents a walking leg.
 *
 * @property transporterIcon The icon that will be used for the transporter (walking)
 * @property contentDescription The text that will be used for the [transporterIcon] view item's content description
 * @property label The displayed label.
 */
class WalkingData(val transporterIcon: IconData, val contentDescription: String, val label: String) : NonSegmentedTransportation() {
    /**
     * label is non-null, so this list always has exactly one part. As the first part it gets no
     * separator, so fullLabel equals label.
     */
    override val fullLabelParts get() = listOfNotNull(notDashed(label))
    /**
     * The intermediate label reuses the full parts, so both text variants match the label shown in
     * the intermediate items.
     */
    override val intermediateLabelParts get() = fullLabelParts

    /**
     * The short label: just the icon.
     */
    override val shortFormatViewItems get() = listOfNotNull(ViewItem.Icon(transporterIcon, contentDescription))

    /**
     * The intermediate-length label: text next to an icon.
     */
    override val intermediateFormatViewItems get() = listOfNotNull(
        ViewItem.Icon(transporterIcon, contentDescription),
        ViewItem.Text(label),
    )

}
