package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * Adds nothing to the shared RER/Transilien rendering; every argument is passed through unchanged.
 */
class RERData(
    transporterIcon: IconData,
    contentDescription: String,
    transporterName: String,
    lineName: String?,
    lineIcon: IconData?,
    missionCode: String?,
    trainLength: String?,
    hexColor: String?,
    trainLengthShort: String?
) : REROrTransilienData(
    transporterIcon,
    contentDescription,
    transporterName,
    lineName,
    lineIcon,
    missionCode,
    trainLength,
    hexColor,
    trainLengthShort
)
