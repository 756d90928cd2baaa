package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.utils.IconData

/**
 * A transportation data that represents a Transilien line.
 *
 * @property transporterIcon The icon that will be used for the transporter
 * @property contentDescription The text that will be used for the [transporterIcon] view item's content description
 * @property transporterName The name of the transporter.
 * @property lineName The line name or number
 * @property lineIcon The icon displayed for the line.
 * @property missionCode The mission code, to be displayed next to the [transporterName].
 * @property trainLength The train length information, to be displayed next to the [transporterName]. (E.g. "Train de 2 niveaux", "Train de 5 wagons")
 * @property hexColor The hex color code for the line.
 * @property trainLengthShort A shorter variant of [trainLength], e.g. "2 niv." or "5 voit."
 */
class TransilienData(transporterIcon: IconData, contentDescription: String, transporterName: String, lineName: String?, lineIcon: IconData?, missionCode: String?, trainLength: String?, hexColor: String?, trainLengthShort: String?) : REROrTransilienData(transporterIcon, contentDescription, transporterName, lineName, lineIcon, missionCode, trainLength, hexColor, trainLengthShort)
