package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.TrainBoardLocation
import com.quavinia.fusion.feature.station.bo.Station

fun Station?.isSameUic(station: Station?): Boolean {
    val station1UIC: String? = this?.uic
    val station2UIC: String? = station?.uic
    // Two missing UICs count as different, so unknown stations never match each other.
    if (station1UIC == null || station2UIC == null)
        return false
    return station1UIC == station2UIC
}


/**
 * Same rule, against a board location's UIC.
 */
fun Station?.isSameUic(trainBoardLocation: TrainBoardLocation?): Boolean {
    val station1UIC: String? = this?.uic
    val station2UIC: String? = trainBoardLocation?.uic
    if (station1UIC == null || station2UIC == null)
        return false
    return station1UIC == station2UIC
}
