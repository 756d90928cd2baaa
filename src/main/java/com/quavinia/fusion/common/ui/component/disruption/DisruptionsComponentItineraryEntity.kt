package com.quavinia.fusion.common.ui.component.disruption

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TransportationInfo

/**
 * Same fields as the train-stop entity; onShowDisruption treats both the same way.
 */
class DisruptionsComponentItineraryEntity(
    val transportationInfo: TransportationInfo,
    val destination: String? = null,
    val disruptions: List<Disruption>?
) : DisruptionsComponentEntity
