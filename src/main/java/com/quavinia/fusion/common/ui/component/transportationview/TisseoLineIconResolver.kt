package com.quavinia.fusion.common.ui.component.transportationview

import com.quavinia.fusion.common.ui.component.transportationview.color.TisseoLineColors
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.transporters.util.StringUtils
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

internal object TisseoLineIconResolver {

    fun iconFor(info: TransportationInfo): IconData? =
            when (info.type) {
                // Bus lines are looked up with leading zeros removed. Types other than bus, tram
                // and metro still reach the colour lookup, with a null line.
                TransportationType.BUS -> info.line.stripLeadingZeros()
                TransportationType.TRAM, TransportationType.METRO -> info.line
                else -> null
            }.let { TisseoLineColors.getLineColors(it) }?.toIconParams()

    private fun String?.stripLeadingZeros(): String? = this?.let { StringUtils.removeLeadingZeros(it) }
}
