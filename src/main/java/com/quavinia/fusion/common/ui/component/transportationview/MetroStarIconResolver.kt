package com.quavinia.fusion.common.ui.component.transportationview

import com.quavinia.fusion.R
import com.quavinia.fusion.designsystemlib.utils.IconData
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

/**
 * Only METRO line "A" has a dedicated icon. Every other case returns null.
 */
internal object MetroStarIconResolver {

    private fun resolveMetroStarIcon(line: String?): IconData? = when {
        // String?.equals accepts null, so a null line simply yields null.
        line.equals("A", ignoreCase = true) -> IconData.DrawableResId(R.drawable.ic_transporter_name_metro_star_a)
        else -> null
    }

    fun resolve(info: TransportationInfo): IconData? =
        if (info.type == TransportationType.METRO) resolveMetroStarIcon(info.line) else null
}
