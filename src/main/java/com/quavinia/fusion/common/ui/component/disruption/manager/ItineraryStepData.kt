package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.extension.constructODStops
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.train.domain.DelayInfo

/**
 * The constructor is private so instances come from createInstance, which turns null lists into
 * empty ones.
 */
data class ItineraryStepData private constructor(
    val transportationInfo: TransportationInfo?,
    val filteredStops: List<TrainStop>,
    val filteredDisruptions: List<DisruptionAndPriority>,
    val userReports: List<UserReport>,
    val delayInfo: DelayInfo?
) {

    /**
     * Computed once, on first read. Null when there are no filtered disruptions.
     */
    val mostImportantDisruption: DisruptionAndPriority? by lazy {
        filteredDisruptions.getMinByCriticality()
    }

    companion object {
        fun createInstance(
            transportationInfo: TransportationInfo?,
            filteredStops: List<TrainStop>?,
            filteredDisruptions: List<DisruptionAndPriority>?,
            userReports: List<UserReport>?,
            delayInfo: DelayInfo?
        ): ItineraryStepData {
            return ItineraryStepData(
                transportationInfo,
                filteredStops.orEmpty(),
                filteredDisruptions.orEmpty(),
                userReports.orEmpty(),
                delayInfo
            )
        }

        fun fromItineraryStep(step: ItineraryStep): ItineraryStepData {
            // The delay is computed first because the disruption filter takes it as input.
            val delay = delayFromItineraryStep(step)
            val filteredDisruptions = DisruptionsFilterHelper.filterDisruptions(
                step.disruptionsList.orEmpty(),
                delay
            )
            return createInstance(
                step.transportationInfo,
                step.stops,
                filteredDisruptions,
                step.usersReports,
                delay
            )
        }

        fun fromTrainBoard(trainBoard: TrainBoardTrain): ItineraryStepData {
            val delay = delayFromTrainBoard(trainBoard)
            // Board trains have no stop list here, so origin and destination stops are built from
            // the board entry.
            val odStops = trainBoard.constructODStops()
            val trainBoardDisruptions = DisruptionsFilterHelper.filterDisruptions(
                trainBoard.disruptionsList.orEmpty(),
                delay
            )
            return createInstance(
                trainBoard.transportationInfo,
                odStops,
                trainBoardDisruptions,
                trainBoard.usersReports,
                delay
            )
        }

        fun fromTrainContext(trainContext: TrainContext): ItineraryStepData {
            val delay = delayFromTrainContext(trainContext)
            // Duplicates are removed before filtering, so equal disruptions are filtered only
            // once.
            val filteredDisruptions = DisruptionsFilterHelper.filterDisruptions(
                trainContext.filterDuplicatedDisruptions(),
                delay
            )
            // Departure reports come before arrival reports.
            val intermediaryUserReports = trainContext.departureUserReports + trainContext.arrivalUserReports
            return createInstance(
                trainContext.itineraryStep.transportationInfo,
                trainContext.itineraryStep.stops.orEmpty(),
                filteredDisruptions,
                intermediaryUserReports,
                delay
            )
        }
    }
}
