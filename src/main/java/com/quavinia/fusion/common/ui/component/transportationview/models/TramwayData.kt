package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * A transportation data that represents a tramway.
 *
 * @property transporterIcon The icon that will be used for the transporter
 * @property contentDescription The text that will be used for the [transporterIcon] view item's content description
 * @property transporterName The name of the transporter.
 * @property lineName The line name or number
 * @property lineIcon The line icon.
 */
class TramwayData(transporterIcon: IconData, contentDescription: String, transporterName: String, lineName: String?, lineIcon: IconData?) : MetroOrTramwayData(transporterIcon, contentDescription, transporterName, lineName, lineIcon)
