package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopStatus
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class TrainsOrStopsCancelledDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {
    companion object {
        /**
         * True when either the whole train or some of its stops are cancelled.
         */
        fun isCancellation(disruption: Disruption): Boolean =
            isCancelledTrain(disruption) || isCancelledStop(disruption)

        fun isCancelledStop(disruption: Disruption): Boolean =
            disruption.matchesOneOf(
                { d -> d.detailedType == DetailedDisruptionType.PARTIAL_CANCELLATION },
                { d -> d.detailedType == DetailedDisruptionType.CANCELLATION_DIVERSION },
                { d -> d.detailedType == DetailedDisruptionType.CANCELLED },
                { d -> d.detailedType == DetailedDisruptionType.DIVERSION },
                { d -> d.detailedType == DetailedDisruptionType.STOP_CANCELLED },
                { d -> d.detailedType == DetailedDisruptionType.LIMITATION }
            )

        /**
         * A whole train counts as cancelled by an explicit total cancellation, or by a cancelled
         * category scoped to the train itself.
         */
        fun isCancelledTrain(disruption: Disruption): Boolean =
            disruption.matchesOneOf(
                { d -> d.detailedType == DetailedDisruptionType.TOTAL_CANCELLATION },
                { d -> d.categoryType == DisruptionCategoryType.CANCELLED && d.scope == DisruptionScopeType.TRAIN }
            )
    }

    private fun filterCancelledStopDisruptions(disruptions: List<Disruption>): List<Disruption> =
        disruptions.filter { d -> isCancelledStop(d) }

    private fun getStopsCancelledTitle(
        disruptions: List<Disruption>, 
        trainsStops: List<TrainStop>
    ): StringResourceWrapper? {
        val stopsCancelled = trainsStops.filter { stop -> stop.status == TrainStopStatus.SUP }
        val stopsCancelledDisruptions = filterCancelledStopDisruptions(disruptions)
        
        // Needs both a SUP stop and a stop-cancellation disruption; either one alone yields no
        // title.
        if (stopsCancelled.isEmpty() || stopsCancelledDisruptions.isEmpty()) return null

        return if (stopsCancelled.size > 1) {
            StringResourceWrapper(R.string.disruption_title_multiple_stops_cancelled)
        } else {
            // A single cancelled stop without a station label falls back to the multiple-stops
            // text, since there is no name to show.
            val stationName = stopsCancelled.first().stationLabel
            if (stopsCancelled.size == 1 && stationName != null) {
                val stopCancelledParam = StringResourceType.StringValue(stationName)
                StringResourceWrapper(R.string.disruption_title_stop_cancelled, listOf(stopCancelledParam))
            } else {
                StringResourceWrapper(R.string.disruption_title_multiple_stops_cancelled)
            }
        }
    }

    /**
     * Without stop data, the number of matching disruptions stands in for the number of stops, and
     * one disruption gives the unnamed-stop text.
     */
    private fun getCancelledStopsFallbackTitle(disruptions: List<Disruption>): StringResourceWrapper? {
        val cancelledStopsDisruption = filterCancelledStopDisruptions(disruptions)

        return when {
            cancelledStopsDisruption.isEmpty() -> null
            cancelledStopsDisruption.size > 1 -> StringResourceWrapper(R.string.disruption_title_multiple_stops_cancelled)
            cancelledStopsDisruption.size == 1 -> StringResourceWrapper(R.string.disruption_title_stop_cancelled_unknown)
            else -> StringResourceWrapper(R.string.disruption_title_multiple_stops_cancelled)
        }
    }

    private fun getCancelledTrainsTitle(totalCancelledTrains: Int, trainLabel: String?): StringResourceWrapper? {
        return when {
            // A missing label wins over the count, so several cancelled trains with no label still
            // get the generic cancelled status.
            trainLabel.isNullOrEmpty() -> StringResourceWrapper(R.string.Common_Canceled_Train_Status)
            totalCancelledTrains > 1 -> StringResourceWrapper(R.string.disruption_title_multiple_trains_cancelled)
            totalCancelledTrains == 1 -> StringResourceWrapper(
                R.string.disruption_title_train_cancelled,
                listOf(StringResourceType.StringValue(trainLabel))
            )
            else -> null
        }
    }

    private fun countCancelledTrains(disruptions: List<Disruption>): Int =
        disruptions.count { d -> isCancelledTrain(d) }
    
    /**
     * Ignores mostImportantDisruption and delayInfo and uses the variant without stops, so no stop
     * is ever named from here.
     */
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? = getTitleMVP(allDisruptions, trainLabel)

    /**
     * MVP implementation without train stops parameter
     */
    fun getTitleMVP(
        disruptions: List<Disruption>,
        trainLabel: String?
    ): StringResourceWrapper? {
        // An empty list gives no title, even when a train label is present.
        if (disruptions.isEmpty()) return null
        
        // Any train-level cancellation outranks stop cancellations, which are then not considered.
        val totalCancelledTrains = countCancelledTrains(disruptions)
        
        return if (totalCancelledTrains > 0) {
            getCancelledTrainsTitle(totalCancelledTrains, trainLabel)
        } else {
            getCancelledStopsFallbackTitle(disruptions)
        }
    }

    /**
     * Implementation with train stops parameter, naming the cancelled stop when there is only one
     */
    fun getTitle(
        disruptions: List<Disruption>,
        stops: List<TrainStop>,
        trainLabel: String?
    ): StringResourceWrapper? {
        if (disruptions.isEmpty()) return null

        val totalCancelledTrains = countCancelledTrains(disruptions)

        return if (totalCancelledTrains > 0) {
            getCancelledTrainsTitle(totalCancelledTrains, trainLabel)
        } else {
            getStopsCancelledTitle(disruptions, stops)
        }
    }
}
