package com.quavinia.fusion.feature.debuglog.bo

import com.quavinia.fusion.R

/**
 * Each level carries a color resource id, resolved to a colour when a row is bound.
 */
enum class LogType(val colorRes: Int) {
    VERBOSE(R.color.ds_black),
    DEBUG(R.color.ds_green_apple),
    INFO(R.color.ds_blue),
    WARNING(R.color.ds_yellow_saffron),
    ERROR(R.color.ds_red_fire)
}
