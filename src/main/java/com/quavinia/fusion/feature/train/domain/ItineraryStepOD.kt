package com.quavinia.fusion.feature.train.domain

import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.common.util.disruption.DisruptionUtils

/**
 * Data class holding the departure and arrival [TrainStop] of an itinerary step
 */
internal data class ItineraryStepOD(
    val departure: TrainStop,
    val arrival: TrainStop,
) {
    /**
     * Returns null when neither stop has a positive delay. Example: 5 and 0 give
     * DepartureDelay(5), 5 and 5 give SameDelay(5), 5 and 8 give DifferentDelay(5, 8).
     */
    val delayInfo: DelayInfo? get() {
        // takeIf turns zero or negative delays into null, so only positive values reach the when.
        val departureDelay = DisruptionUtils.getDelayDisruption(departure).takeIf { it > 0 }
        val arrivalDelay = DisruptionUtils.getDelayDisruption(arrival).takeIf { it > 0 }

        return when {
            // The !! relies on isPositiveDelay having already excluded null.
            departureDelay.isPositiveDelay() && arrivalDelay.isNotPositiveDelay() -> DelayInfo.DepartureDelay(departureDelay!!)
            departureDelay.isNotPositiveDelay() && arrivalDelay.isPositiveDelay() -> DelayInfo.ArrivalDelay(arrivalDelay!!)
            departureDelay.isPositiveDelay() && arrivalDelay.isPositiveDelay() ->
                if (departureDelay == arrivalDelay) {
                    DelayInfo.DepartureAndArrivalSameDelay(delay = departureDelay!!)
                } else {
                    DelayInfo.DepartureAndArrivalDifferentDelay(departureDelay = departureDelay!!, arrivalDelay = arrivalDelay!!)
                }
            else -> null
        }
    }
}
