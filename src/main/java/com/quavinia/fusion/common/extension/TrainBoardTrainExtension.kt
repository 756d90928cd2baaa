package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop

/**
 * The three flags are mutually exclusive; both old values null means nothing changed.
 */
val TrainBoardTrain.hasOriginAndDestinationChanged
    get() = oldOrigin != null && oldDestination != null

val TrainBoardTrain.hasOriginChanged
    get() = oldOrigin != null && oldDestination == null

val TrainBoardTrain.hasDestinationChanged
    get() = oldOrigin == null && oldDestination != null

/**
 * Manually creates the origin and destination stops of this train
 */
fun TrainBoardTrain.constructODStops(): List<TrainStop> {
    val stationODStopOrigin = TrainStop().apply {
        stationLabel = origin?.name
        stationUic = origin?.uic

        // trainDate belongs to the origin on departure boards, else to the destination; null
        // isFromDeparture sets neither.
        if (isFromDeparture == true) {
            departureDate = trainDate
            actualDepartureDate = actualTrainDate
        }
    }

    val stationODStopDestination = TrainStop().apply {
        stationLabel = destination?.name
        stationUic = destination?.uic

        if (isFromDeparture == false) {
            arrivalDate = trainDate
            actualArrivalDate = actualTrainDate
        }
    }

    return listOf(stationODStopOrigin, stationODStopDestination)
}
