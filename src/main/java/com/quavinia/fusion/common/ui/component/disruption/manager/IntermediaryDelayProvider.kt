package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TrainStop

/**
 * Builds disruptions for the given stops. originalDisruption may be null.
 */
interface IntermediaryDelayProvider {
    fun createDelay(stops: List<TrainStop>, originalDisruption: Disruption?): List<Disruption>
}
