package com.quavinia.fusion.common.ui.component.transportationview.models

import android.text.TextUtils
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.view.ViewItem

abstract class REROrTransilienData(
    val transporterIcon: IconData,
    val contentDescription: String,
    val transporterName: String,
    val lineName: String?,
    val lineIcon: IconData?,
    val missionCode: String?,
    val trainLength: String?,
    private val hexColor: String?,
    private val trainLengthShort: String?
) : NonSegmentedTransportation() {

    /**
     * Order is transporter name, line name, mission code, then train length; the last two go
     * through dashed, except that an empty train length goes through notDashed.
     */
    override val fullLabelParts: List<DashableText>
        get() = listOfNotNull(
            notDashed(transporterName),
            notDashed(lineName),
            dashed(missionCode),
            if ("" == trainLength) notDashed(trainLength) else dashed(trainLength)
        )

    /**
     * The label text item is added only when the built label is non-empty.
     */
    override val intermediateFormatViewItems: List<ViewItem>
        get() = listOfNotNull(
            ViewItem.Icon(transporterIcon, contentDescription),
            lineIcon?.let { ViewItem.Icon(it) },
            if (intermediateLabel.isNotEmpty()) ViewItem.Text(intermediateLabel) else null
        )

    /**
     * Uses the same mission code and train length rule as the full label, without the name and
     * line.
     */
    override val intermediateLabelParts: List<DashableText>
        get() = listOfNotNull(
            dashed(missionCode),
            if ("" == trainLength) notDashed(trainLength) else dashed(trainLength)
        )

    override val shortFormatViewItems: List<ViewItem>
        get() {
            var list: List<ViewItem> = listOfNotNull(
                ViewItem.Icon(transporterIcon, contentDescription),
                lineIcon?.let { ViewItem.Icon(it) }
            )
            // TextUtils.isEmpty is true for null as well as "", so the block is added when at
            // least one of the two values has text.
            if (!TextUtils.isEmpty(missionCode) || !TextUtils.isEmpty(trainLengthShort)) {
                // Uses the short train length rather than trainLength; a missing value becomes ""
                // so each slot of the block still gets a string.
                list = list + ViewItem.VerticalLinearLayout(
                    dashed(missionCode)?.text ?: "",
                    dashed(trainLengthShort)?.text ?: "",
                    hexColor
                )
            }
            return list
        }
}
