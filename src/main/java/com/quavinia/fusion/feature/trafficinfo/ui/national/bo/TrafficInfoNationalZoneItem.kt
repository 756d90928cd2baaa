package com.quavinia.fusion.feature.trafficinfo.ui.national.bo

import androidx.annotation.DrawableRes

class TrafficInfoNationalZoneItem(
    @DrawableRes val iconRes: Int,
    val title: String,
) : TrafficInfoNationalStatusItem() {
    /**
     * Header row placed just before the info rows of its zone.
     */
    override val viewType: Int = TrafficInfoNationalStatusItem.GL_ZONE_ZONE_VIEW_TYPE
}
