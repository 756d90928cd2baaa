package com.quavinia.fusion.common.ui.component.transportationview

import com.quavinia.fusion.common.ui.component.transportationview.color.TbmLineColors
import com.quavinia.fusion.designsystemlib.utils.IconData
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType

internal object TbmLineIconResolver {

    /**
     * Only bus and tram lines get an icon, built from their colours. Other types, or lines without
     * colours, give null.
     */
    fun iconFor(info: TransportationInfo): IconData? =
            when (info.type) {
                TransportationType.BUS, TransportationType.TRAM -> TbmLineColors.getLineColors(info.line)
                else -> null
            }?.toIconParams()
}
