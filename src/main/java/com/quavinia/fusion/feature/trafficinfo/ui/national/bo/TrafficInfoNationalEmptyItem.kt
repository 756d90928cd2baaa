package com.quavinia.fusion.feature.trafficinfo.ui.national.bo

class TrafficInfoNationalEmptyItem()
    : TrafficInfoNationalStatusItem() {
    /**
     * Added when the response has no infos, or none match the selected zones.
     */
    override val viewType: Int = TrafficInfoNationalStatusItem.GL_ZONE_EMPTY_VIEW_TYPE
}
