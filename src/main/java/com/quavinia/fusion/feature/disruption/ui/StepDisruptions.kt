package com.quavinia.fusion.feature.disruption.ui

import android.os.Parcelable
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.extension.constructODStops
import com.quavinia.fusion.common.ui.component.disruption.manager.filterDuplicatedDisruptions
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import kotlinx.parcelize.Parcelize

/**
 * Disruptions, stops and user reports attached to a single step.
 */
@Parcelize
data class StepDisruptions(
        val transportationInfo: TransportationInfo?,
        val disruptions: List<Disruption>? = null,
        val trainStops: List<TrainStop>? = null,
        val userReports: List<UserReport>? = null
) : Parcelable {
    /**
     * Each factory returns null for a null source, so callers can pass optional data straight
     * through.
     */
    companion object {
        @JvmStatic
        fun from(step: ItineraryStep?): StepDisruptions? {
            if (step == null) {
                return null
            }

            return StepDisruptions(
                transportationInfo = step.transportationInfo,
                disruptions = step.disruptionsList,
                trainStops = step.stops,
                userReports = step.usersReports
            )
        }

        @JvmStatic
        fun from(trainContext: TrainContext?, disruptions: List<Disruption>?): StepDisruptions? {
            if (trainContext == null) {
                return null
            }

            return StepDisruptions(
                transportationInfo = trainContext.transportationInfo,
                disruptions = disruptions ?: trainContext.filterDuplicatedDisruptions(),
                trainStops = trainContext.trainStops,
                userReports = trainContext.departureUserReports + trainContext.arrivalUserReports
            )
        }

        @JvmStatic
        fun from(trainBoard: TrainBoardTrain?): StepDisruptions? {
            if (trainBoard == null) {
                return null
            }

            return StepDisruptions(
                transportationInfo = trainBoard.transportationInfo,
                disruptions = trainBoard.disruptionsList,
                trainStops = trainBoard.constructODStops(),
                userReports = trainBoard.usersReports
            )
        }

        /**
         * userReports keeps its null default, so the item carries exactly one disruption and no
         * reports.
         */
        @JvmStatic
        fun from(disruption: Disruption?, transportationInfo: TransportationInfo?, trainStops: List<TrainStop>?): StepDisruptions? {
            if (disruption == null) {
                return null
            }
            return StepDisruptions(
                    transportationInfo = transportationInfo,
                    disruptions = listOf(disruption),
                    trainStops = trainStops
            )
        }

        /**
         * JvmName sets the name Java callers see on the companion, with the receiver list as first
         * argument; a null list gives null.
         */
        @JvmStatic
        @JvmName("fromTrainContexts")
        fun List<TrainContext>?.fromTrainContexts(): List<StepDisruptions>? {
            // Passing null disruptions makes each item use its context's deduplicated disruptions.
            return this?.mapNotNull { trainContext -> from(trainContext, null) }
        }

        @JvmStatic
        @JvmName("fromDisruptions")
        fun List<Disruption>?.fromDisruptions(transportationInfo: TransportationInfo?, trainStops: List<TrainStop>?): List<StepDisruptions>? {
            // One item per disruption, all sharing the same transportationInfo and trainStops.
            return this?.mapNotNull { disruption -> from(disruption, transportationInfo, trainStops) }
        }

        @JvmStatic
        @JvmName("fromItinerarySteps")
        fun List<ItineraryStep>?.fromItinerarySteps(): List<StepDisruptions>? {
            return this?.mapNotNull { itineraryStep -> from(itineraryStep) }
        }

        @JvmStatic
        @JvmName("fromUserReports")
        fun List<UserReport>?.fromUserReports(): List<StepDisruptions>? {
            // All reports go into a single item; an empty list still yields one item, while a null
            // list yields null.
            return this?.let {
                listOf(
                    StepDisruptions(
                        transportationInfo = null,
                        disruptions = null,
                        trainStops = null,
                        userReports = it
                    )
                )
            }
        }
    }
}
