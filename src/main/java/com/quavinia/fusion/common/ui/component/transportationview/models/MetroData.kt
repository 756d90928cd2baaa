package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * Adds nothing to the shared metro/tramway rendering; only the type differs.
 */
class MetroData(
    transporterIcon: IconData,
    contentDescription: String,
    transporterName: String,
    lineName: String?,
    lineIcon: IconData?
) : MetroOrTramwayData(transporterIcon, contentDescription, transporterName, lineName, lineIcon)
