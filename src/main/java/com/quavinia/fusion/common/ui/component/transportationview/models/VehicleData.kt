package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * A transportation data that represents a motorized vehicle.
 *
 * @property transporterIcon The transportation mode icon
 * @property contentDescription The text that will be used for the [transporterIcon] view item's content description
 * @property label The long label (e.g. "Transporter name Line name").
 */
class VehicleData(val transporterIcon: IconData, val contentDescription: String, val label: String) : NonSegmentedTransportation() {
    /**
     * label is non-null, so this is always a single undashed part and fullLabel equals label. The
     * intermediate items also show label directly, so all text formats read the same.
     */
    override val fullLabelParts get() = listOfNotNull(notDashed(label))

    /**
     * The short label: just the icon.
     */
    override val shortFormatViewItems get() = listOfNotNull(ViewItem.Icon(transporterIcon, contentDescription))

    /**
     * The intermediate-length label: text next to an icon.
     */
    override val intermediateFormatViewItems get() = listOfNotNull(
        ViewItem.Icon(transporterIcon, contentDescription),
        ViewItem.Text(label)
    )
}
