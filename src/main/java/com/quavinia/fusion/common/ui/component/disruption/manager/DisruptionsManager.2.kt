package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.common.extension.DisruptionDataClass
import com.quavinia.fusion.common.extension.toDataClass
import com.quavinia.fusion.common.extension.toDisruption
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.train.domain.DelayInfo
import com.quavinia.fusion.feature.train.domain.ItineraryStepOD

/**
 * Departure dates go on the first stop and arrival dates on the second, so ItineraryStepOD
 * compares planned against actual times at each end.
 */
internal fun delayFromItineraryStep(itineraryStep: ItineraryStep): DelayInfo? {
    val odStopA = TrainStop().apply {
        departureDate = itineraryStep.departureDate
        actualDepartureDate = itineraryStep.actualDepartureDate
    }
    val odStopB = TrainStop().apply {
        arrivalDate = itineraryStep.arrivalDate
        actualArrivalDate = itineraryStep.actualArrivalDate
    }

    return ItineraryStepOD(odStopA, odStopB).delayInfo
}

internal fun delayFromTrainBoard(trainBoard: TrainBoardTrain): DelayInfo? {
    val main = TrainStop().apply {
        arrivalDate = trainBoard.trainDate
        actualArrivalDate = trainBoard.actualTrainDate
    }

    // A board train has one date pair, stored as arrival dates. A true flag puts that stop first
    // as the origin; false or null puts it second.
    return if (trainBoard.isFromDeparture == true) {
        ItineraryStepOD(main, TrainStop()).delayInfo
    } else {
        ItineraryStepOD(TrainStop(), main).delayInfo
    }
}

internal fun delayFromTrainContext(trainContext: TrainContext): DelayInfo? {
    val odStopA = TrainStop().apply {
        departureDate = trainContext.theoricalDepartureDate
        actualDepartureDate = trainContext.mostCoherentDepartureDate
    }
    val odStopB = TrainStop().apply {
        arrivalDate = trainContext.theoricalArrivalDate
        actualArrivalDate = trainContext.mostCoherentArrivalDate
    }

    return ItineraryStepOD(odStopA, odStopB).delayInfo
}

/**
 * Disruptions equal as data classes collapse into one. groupBy keeps first-occurrence order, and
 * each result is rebuilt from its key.
 */
fun TrainContext.filterDuplicatedDisruptions(): List<Disruption> {
    return disruptions
        .groupBy<Disruption, DisruptionDataClass> { it.toDataClass() }
        .map { it.key.toDisruption() }
}
