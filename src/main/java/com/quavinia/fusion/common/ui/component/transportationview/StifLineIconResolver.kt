package com.quavinia.fusion.common.ui.component.transportationview

import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.transportationview.color.StifLineColors
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.transporters.model.UrbanLine
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

internal object StifLineIconResolver {

    fun iconFor(info: TransportationInfo): IconData? {
        val line = info.line
        // Only Orlybus and Roissybus buses get a drawable. Rail types look the line up in
        // UrbanLine, and any other type gets none.
        val iconResId = when (info.type) {
            TransportationType.BUS -> busIconResId(line)
            TransportationType.RER,
            TransportationType.TRAM,
            TransportationType.METRO,
            TransportationType.TRANSILIEN -> UrbanLine.fromValue(line)?.transporterNameResId
            else -> null
        }
        // A drawable icon takes priority. Only when none is found does it fall back to line
        // colours, which may also be null.
        return iconResId?.let { IconData.DrawableResId(it) }
            ?: StifLineColors.getLineColors(info.type, line)?.toIconParams()
    }

    @DrawableRes
    private fun busIconResId(line: String?): Int? =
        when {
            isOrlybus(line) -> R.drawable.atomes_icones_transports_description_orlybus
            isRoissybus(line) -> R.drawable.atomes_icones_transports_description_roissybus
            else -> null
        }

    /**
     * The prefix match ignores case, and a null line never matches.
     */
    private fun isOrlybus(line: String?) = line?.startsWith("orlybus", ignoreCase = true) == true

    private fun isRoissybus(line: String?) = line?.startsWith("roissybus", ignoreCase = true) == true
}
