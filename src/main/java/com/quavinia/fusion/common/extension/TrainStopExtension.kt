package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.TrainStop

/**
 * Null when the stop has no disruption.
 */
val TrainStop.detailedType: DetailedDisruptionType?
    get() = disruption?.detailedType
