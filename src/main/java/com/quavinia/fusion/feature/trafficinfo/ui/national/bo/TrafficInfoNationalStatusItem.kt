package com.quavinia.fusion.feature.trafficinfo.ui.national.bo

/**
 * Base for rows of the national traffic list; each subclass overrides viewType with one of the
 * constants below, so 0 belongs to none of them.
 */
abstract class TrafficInfoNationalStatusItem {

    open val viewType: Int = 0

    companion object {
        const val GL_ZONE_SELECTION_VIEW_TYPE = 1
        const val GL_ZONE_ZONE_VIEW_TYPE = 2
        const val GL_ZONE_INFO_VIEW_TYPE = 3
        const val GL_ZONE_EMPTY_VIEW_TYPE = 4
    }

}
