package com.quavinia.fusion.feature.trafficinfo.ui.national.bo

import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel
import org.openapitools.client.models.GLZoneInfo

class TrafficInfoNationalInfoItem(
    val disruptionsComponentViewModel: DisruptionsComponentViewModel,
    val glZoneInfo: GLZoneInfo,
) : TrafficInfoNationalStatusItem() {
    /**
     * Carries both the display model and the raw info it was built from.
     */
    override val viewType: Int = TrafficInfoNationalStatusItem.GL_ZONE_INFO_VIEW_TYPE
}
