package com.quavinia.fusion.common.ui.component.disruption

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TransportationInfo

/**
 * Disruption entity element object for transportation object
 * @param transportationInfo the object of transport information
 * @param destination the itinerary destination arrival stop
 * @param disruptions list of the disruptions
 */
class DisruptionsComponentTrainStopEntity(
    val transportationInfo: TransportationInfo,
    val destination: String? = null,
    val disruptions: List<Disruption>?
) : DisruptionsComponentEntity
