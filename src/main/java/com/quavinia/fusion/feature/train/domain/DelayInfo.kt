package com.quavinia.fusion.feature.train.domain

import com.quavinia.fusion.api.model.DisruptionScopeType

/**
 * Sealed class storing departure and arrival delays
 *
 * @property scope if the delay concerns departure or arrival
 */
sealed class DelayInfo(
    open val departureDelay: Long?,
    open val arrivalDelay: Long?,
    open val scope: DisruptionScopeType?
) {

    /**
     * One value fills both delays. The scope is shared with DepartureAndArrivalDifferentDelay, so
     * tell the two apart by type.
     */
    data class DepartureAndArrivalSameDelay(val delay: Long) :
        DelayInfo(delay, delay, DisruptionScopeType.DEPARTURE_ARRIVAL)

    /**
     * arrivalDelay is always null here, and scope is DEPARTURE.
     */
    data class DepartureDelay(override val departureDelay: Long) :
        DelayInfo(departureDelay, null, DisruptionScopeType.DEPARTURE)

    /**
     * departureDelay is always null here, and scope is ARRIVAL.
     */
    data class ArrivalDelay(override val arrivalDelay: Long) :
        DelayInfo(null, arrivalDelay, DisruptionScopeType.ARRIVAL)

    data class DepartureAndArrivalDifferentDelay(override val departureDelay: Long, override val arrivalDelay: Long) :
        DelayInfo(departureDelay, arrivalDelay, DisruptionScopeType.DEPARTURE_ARRIVAL)
}
