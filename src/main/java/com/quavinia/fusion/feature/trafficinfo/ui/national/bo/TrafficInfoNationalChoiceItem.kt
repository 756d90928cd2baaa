package com.quavinia.fusion.feature.trafficinfo.ui.national.bo

import org.openapitools.client.models.GLZoneInfoZone

class TrafficInfoNationalChoiceItem(
    val glZoneInfoZone: GLZoneInfoZone?,
) : TrafficInfoNationalStatusItem() {
    /**
     * A null zone means nothing is selected yet; the use case then returns this item alone.
     */
    override val viewType: Int = TrafficInfoNationalStatusItem.GL_ZONE_SELECTION_VIEW_TYPE
}
