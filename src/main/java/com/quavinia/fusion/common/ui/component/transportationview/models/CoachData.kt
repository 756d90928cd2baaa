package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * Adds nothing to the shared bus/coach rendering; only the type differs.
 */
class CoachData(
    transporterIcon: IconData,
    contentDescription: String,
    transporterName: String,
    lineName: String?,
    lineIcon: IconData?
) : BusOrCoachData(transporterIcon, contentDescription, transporterName, lineName, lineIcon)
