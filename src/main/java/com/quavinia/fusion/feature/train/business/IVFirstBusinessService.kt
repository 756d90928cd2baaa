package com.quavinia.fusion.feature.train.business

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.StopType
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopStatus
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.itinerary.TrainIndicatorUtils
import com.quavinia.fusion.feature.itinerary.util.ItineraryStepUtils
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.quavinia.fusion.feature.train.domain.TrainStopGraph
import com.quavinia.fusion.feature.train.loader.BypassType
import com.quavinia.fusion.feature.train.loader.StopStateType
import com.quavinia.fusion.feature.train.ui.LineType
import com.quavinia.fusion.feature.train.ui.LineWay
import com.quavinia.fusion.feature.train.ui.LineWayIcon
import com.quavinia.fusion.feature.train.ui.LineWayType
import com.quavinia.fusion.feature.train.ui.LineWayType.*
import com.quavinia.fusion.feature.train.ui.LineWayViewModel
import com.quavinia.fusion.feature.train.ui.TrainLabelType

import timber.log.Timber

object IVFirstBusinessService {

    @JvmStatic
    fun buildStopStateList(stopGraph: TrainStopGraph?): ArrayList<StopStateType> {
        val stopStateTypeList = ArrayList<StopStateType>()
        if (stopGraph == null) return stopStateTypeList

        val lastIndex = stopGraph.orderedStops.lastIndex
        for (currentStopIndex in 0..lastIndex) {
            val previousStopStateType = getStopStateType(stopGraph, currentStopIndex)
            stopStateTypeList.add(previousStopStateType)
        }

        return addedBypassCorrection(stopStateTypeList)
    }

    @JvmStatic
    fun getDisruptionIcon(disruption: Disruption?): Int {
        var disruptionIcon = 0
        disruption?.detailedType?.let { type ->
            when (type) {
                DetailedDisruptionType.LIMITATION -> disruptionIcon = R.drawable.yellow_disruption
                else -> {}
            }
        }

        return disruptionIcon
    }

    @JvmStatic
    fun getDisruptionTitle(context: Context?, disruption: Disruption?): String? {
        var disruptionTitle: String? = null

        if (context != null && disruption != null) {
            val detailedType = disruption.detailedType
            detailedType?.let { type ->
                when (type) {
                    DetailedDisruptionType.LIMITATION -> disruptionTitle =
                        if (StringUtils.isNullOrEmpty(disruption.description)) {
                            context.getString(R.string.Modified_Course)
                        } else {
                            context.getString(
                                R.string.Modified_Course_with_description,
                                disruption.description
                            )
                        }
                    DetailedDisruptionType.STOP_ADDED -> disruptionTitle =
                        if (StringUtils.isNullOrEmpty(disruption.description)) {
                            context.getString(R.string.Stations_Added)
                        } else {
                            context.getString(
                                R.string.Stations_Added_with_description,
                                disruption.description
                            )
                        }
                    else -> {}
                }
            }
        }

        return disruptionTitle
    }

    @JvmStatic
    fun getItineraryDepartureIndex(allStop: List<TrainStop>?, departureStationUic: String?): Int {
        if (allStop == null) return -1
        var departureAdjustedIndex = departureStationUic?.let { uic ->
            allStop.indexOfFirst {
                it.stationUic == uic
            }
        } ?: 0
        if (departureAdjustedIndex == -1) return -1

        // On an empty list with a null UIC, this sublist is empty, so the result is -1.
        val stopLastIndex = allStop.subList(departureAdjustedIndex, allStop.lastIndex + 1).firstOrNull {
            !isTrainStopDeleted(it)
        }

        if(stopLastIndex != null) {
            departureAdjustedIndex = allStop.indexOf(stopLastIndex)
        } else {
            return -1
        }
        return departureAdjustedIndex
    }

    @JvmStatic
    fun getSimpleLineWayViewModel(context: Context, itineraryStep: ItineraryStep?): LineWayViewModel {
        val lineWayList = ArrayList<LineWay>()
        val color = ItineraryStepUtils.getColor(context, itineraryStep)
        val lineType = getLineType(itineraryStep)
        lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, color, lineType, false, false))
        return LineWayViewModel(lineWayList, null)
    }

    @JvmStatic
    fun getTrainAlert(stopStateType: StopStateType?): TrainLabelType? {
        var trainLabel: TrainLabelType? = null

        when {
            stopStateType?.replaced == true -> trainLabel = TrainLabelType.REPLACED
            stopStateType?.reported == true -> trainLabel = TrainLabelType.REPORTED
            stopStateType?.deleted == true -> trainLabel = TrainLabelType.STOP_DELETED
            stopStateType?.added == true -> {
                when {
                    stopStateType.departure -> trainLabel = TrainLabelType.NEW_DEPARTURE
                    stopStateType.terminus -> trainLabel = TrainLabelType.NEW_ARRIVAL
                    else -> trainLabel = TrainLabelType.NEW_STOP
                }
            }
        }

        return trainLabel
    }

    @JvmStatic
    fun isDepartureOrTerminusBypassed(trainBoardTrain: TrainBoardTrain?): Boolean {
        return trainBoardTrain != null && trainBoardTrain.origin != null && trainBoardTrain.destination != null &&
                (trainBoardTrain.oldDestination != null || trainBoardTrain.oldOrigin != null)
    }

    @JvmStatic
    fun isTrainStopDeleted(trainStop: TrainStop?): Boolean {
        return trainStop?.status === TrainStopStatus.SUP
    }

    @JvmStatic
    fun getItineraryArrivalIndex(allStop: List<TrainStop>?, arrivalStationUic: String?): Int {
        if (allStop == null) return -1
        var arrivalAdjustedIndex = arrivalStationUic?.let { uic ->
            allStop.indexOfFirst {
                it.stationUic == uic
            }
        } ?: allStop.lastIndex

        // An empty list with a null UIC gives lastIndex -1 and lands here.
        if(arrivalAdjustedIndex != -1) {
            val itineraryStop = allStop.subList(0, arrivalAdjustedIndex + 1)
            val stopLastIndex = itineraryStop.lastOrNull {
                !isTrainStopDeleted(it)
            }

            if (stopLastIndex != null) {
                arrivalAdjustedIndex = allStop.indexOf(stopLastIndex)
            } else {
                return -1
            }
        } else {
            return -1
        }
        return arrivalAdjustedIndex
    }

    @JvmStatic
    fun getStopStateTypeForRoadmapStation(previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?): StopStateType {
        return if (previousItineraryStep == null) {
            StopStateType.NORMAL_DEPARTURE
        } else {
            if (itineraryStep == null) StopStateType.NORMAL_TERMINUS else StopStateType.NORMAL
        }
    }

    @JvmStatic
    fun getStopStateTypeForTrainBetween(stopStateType: StopStateType): StopStateType {
        return if (stopStateType.bypass && stopStateType.added) {
            StopStateType.BYPASS_ADDED
        } else {
            if (stopStateType.bypass && stopStateType.deleted) StopStateType.BYPASS_DELETED else StopStateType.NORMAL
        }
    }

    @JvmStatic
    fun getBypassType(
            previousType: StopStateType?,
            currentType: StopStateType?
    ): BypassType? {
        var result: BypassType? = null
        if (previousType == null || currentType == null) return null

        when {
            !currentType.departure && !previousType.bypass && currentType.bypass -> {
                result = when {
                    currentType.added -> BypassType.BYPASS_CREATION
                    currentType.deleted -> BypassType.DELETION_CREATION
                    else -> null
                }
            }
            !previousType.terminus && previousType.bypass && !currentType.bypass -> {
                result = when {
                    previousType.added -> BypassType.BYPASS_BACK
                    previousType.deleted -> BypassType.DELETION_BACK
                    else -> null
                }
            }
        }

        return result
    }

    @JvmStatic
    fun getConnectionLineWayViewModel(context: Context, fadeIn: Boolean, fadeOut: Boolean): LineWayViewModel {
        val linewayList = ArrayList<LineWay>()
        val color = ItineraryStepUtils.getDefaultColor(context, false)

        val bottomCenterTopLine = LineWay(
                LineWayType.TOP_CENTER_TO_BOTTOM_CENTER,
                color,
                LineType.DOTE,
                fadeIn,
                fadeOut)
        linewayList.add(bottomCenterTopLine)
        return LineWayViewModel(linewayList, null)
    }

    @JvmStatic
    fun getLineWayViewModel(context: Context, stopStateType: StopStateType, bypassType: BypassType?, hasPositionIndicator: Boolean, previousItineraryStep: ItineraryStep?, nextItineraryStep: ItineraryStep?, isPreviousServed: Boolean, isNextServed: Boolean, isItineraryDeparture: Boolean, isItineraryTerminus: Boolean): LineWayViewModel {
        val linewayList = ArrayList<LineWay>()

        linewayList.addAll(createStopLineWays(context, stopStateType, previousItineraryStep, nextItineraryStep, isPreviousServed, isNextServed))
        linewayList.addAll(getBypassLineWays(context, bypassType, isPreviousServed))

        val lineWayIcon = getTrainStopLineWayIcon(context, stopStateType, hasPositionIndicator, previousItineraryStep, nextItineraryStep, isPreviousServed, isNextServed, isItineraryDeparture, isItineraryTerminus)
        return LineWayViewModel(linewayList, lineWayIcon)
    }

    @JvmStatic
    fun getTransporterLineWayViewModel(context: Context,  itineraryStep: ItineraryStep?, hasPositionIndicator: Boolean): LineWayViewModel {
        val lineWayList = ArrayList<LineWay>()
        val color = ItineraryStepUtils.getColor(context, itineraryStep)
        val lineType = getLineType(itineraryStep)
        lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, color, lineType, false, false))

        val lineWayIconList = ArrayList<LineWayIcon>()
        if (hasPositionIndicator) {
            val type = itineraryStep?.transportationInfo?.type
            val indicatorType = TrainIndicatorUtils.getIndicatorForTransporter(type, true)
            lineWayIconList.add(LineWayIcon(1, 1, iconId = indicatorType, colorValue = null))
        }

        return LineWayViewModel(lineWayList, lineWayIconList)
    }

    @JvmStatic
    fun getByPassLineWayViewModel(context: Context, bypassType: BypassType?, isTraversed: Boolean): LineWayViewModel {
        val lineWayList = ArrayList<LineWay>()
        lineWayList.addAll(getBypassLineWays(context, bypassType, isTraversed))
        // Unlike the other builders, this one passes an empty icon list instead of null.
        return LineWayViewModel(lineWayList, emptyList())
    }

    // Normalizes bypass states outside and inside the added bypass section
    internal fun addedBypassCorrection(states: ArrayList<StopStateType>): ArrayList<StopStateType> {
        var isBypassAddedDepartureFind = false
        var bypassAddDepartureIndexFind = 0
        var isBypassAddedTerminusFind = false
        var bypassAddTerminusIndexFind = states.lastIndex
        states.forEachIndexed { index, stopStateType ->
            when {
                stopStateType.added && stopStateType.bypass && stopStateType.departure -> {
                    isBypassAddedDepartureFind = true
                    bypassAddDepartureIndexFind = index
                }
                stopStateType.added && stopStateType.bypass && stopStateType.terminus -> {
                    isBypassAddedTerminusFind = true
                    bypassAddTerminusIndexFind = index
                }
            }
        }

        // Moves the start boundary forward from the added-bypass departure to the first stop that
        // is not a non-deleted bypass. If no such stop exists, the boundary stays on the
        // departure.
        if (isBypassAddedDepartureFind) {
            val lastIndex = states.lastIndex
            for (index in bypassAddDepartureIndexFind..lastIndex) {
                val state = states[index]
                if (!state.bypass || (state.bypass && state.deleted)) {
                    bypassAddDepartureIndexFind = index
                    break
                }
            }
        }

        // Mirror of the scan above. Moves the end boundary back from the added-bypass terminus to
        // the last stop that is not a non-deleted bypass.
        if (isBypassAddedTerminusFind) {
            for (index in bypassAddTerminusIndexFind downTo 0) {
                val state = states[index]
                if (!state.bypass || (state.bypass && state.deleted)) {
                    bypassAddTerminusIndexFind = index
                    break
                }
            }
        }

        // Only bypass states are rewritten. Before the start, bypass deletions that are not the
        // departure become NORMAL_DELETED; after the end, those that are not the terminus do.
        // Added bypass stops from start to end, inclusive, become NORMAL_ADDED. For example, with
        // flags [bypass+deleted, bypass+deleted, added+bypass+departure, added+bypass, plain], the
        // start moves from 2 to 4, so indices 0 and 1 become NORMAL_DELETED and indices 2 and 3
        // stay as they are.
        states.forEachIndexed { index, stopStateType ->
            if (stopStateType.bypass) {
                when {
                    index < bypassAddDepartureIndexFind -> {
                        if (stopStateType.deleted && !stopStateType.departure) {
                            states[index] = StopStateType.NORMAL_DELETED
                        }
                    }
                    index > bypassAddTerminusIndexFind -> {
                        if (stopStateType.deleted && !stopStateType.terminus) {
                            states[index] = StopStateType.NORMAL_DELETED
                        }
                    }
                    else -> {
                        if (stopStateType.added) {
                            states[index] = StopStateType.NORMAL_ADDED
                        }
                    }
                }
            }
        }

        return states
    }

    /**
     * Null state gives no lines. The grey bypass line comes first, then the upper half in the
     * previous step's style and the lower half in this step's style.
     */
    private fun createStopLineWays(context: Context, stopStateType: StopStateType?, previousItineraryStep: ItineraryStep?, itineraryStep: ItineraryStep?, isTopLineInRed: Boolean, isBottomLineInRed: Boolean): List<LineWay> {
        val lineWayList = ArrayList<LineWay>()
        if (stopStateType == null) return lineWayList

        val previousLineType = getLineType(previousItineraryStep)
        val lineType = getLineType(itineraryStep)
        val colorPreviousItin = ItineraryStepUtils.getColor(context, previousItineraryStep, isTopLineInRed)
        val colorItin = ItineraryStepUtils.getColor(context, itineraryStep, isBottomLineInRed)

        val topCenterType = getLineWayTypeForByPass(stopStateType)
        if (topCenterType != null) {
            val colorGrey = ItineraryStepUtils.getDefaultColor(context, false)
            lineWayList.add(LineWay(topCenterType, colorGrey, lineType, false, false))
        }

        val centerMiddleType = getLineWayTypeForPreviousNormal(stopStateType)
        if (centerMiddleType != null) {
            lineWayList.add(LineWay(centerMiddleType, colorPreviousItin, previousLineType, false, false))
        }

        val middleBottomType = getLineWayTypeForNextNormal(stopStateType)
        if (middleBottomType != null) {
            lineWayList.add(LineWay(middleBottomType, colorItin, lineType, false, false))
        }


        return lineWayList
    }

    @VisibleForTesting
    fun getBypassLineWays(context: Context, bypassType: BypassType?, isTraversed: Boolean): List<LineWay> {
        val lineWayList = ArrayList<LineWay>()
        if (bypassType == null) return lineWayList

        val color = ItineraryStepUtils.getDefaultColor(context, isTraversed)
        val colorGrey = ItineraryStepUtils.getDefaultColor(context, false)
        val normalType = LineType.LINE
        when (bypassType) {
            BypassType.DELETION_CREATION -> {
                lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, colorGrey, normalType, false, false))
                lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_LEFT, color, normalType, false, false))
            }
            BypassType.DELETION_BACK -> {
                lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, colorGrey, normalType, false, false))
                lineWayList.add(LineWay(LineWayType.TOP_LEFT_TO_BOTTOM_CENTER, color, normalType, false, false))
            }
            BypassType.BYPASS_CREATION -> {
                lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, colorGrey, normalType, false, false))
                lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_RIGHT, color, normalType, false, false))
            }
            BypassType.BYPASS_BACK -> {
                lineWayList.add(LineWay(LineWayType.TOP_CENTER_TO_BOTTOM_CENTER, colorGrey, normalType, false, false))
                lineWayList.add(LineWay(LineWayType.TOP_RIGHT_TO_BOTTOM_CENTER, color, normalType, false, false))
            }
            else -> {}
        }

        return lineWayList
    }

    @VisibleForTesting
    fun getLineType(itineraryStep: ItineraryStep?): LineType {
        return when {
            itineraryStep == null -> null
            ItineraryUtils.isTransportation(itineraryStep) -> LineType.LINE
            else -> LineType.DOTE
        }
                ?: LineType.LINE
    }

    @VisibleForTesting
    fun getTrainStopLineWayIcon(context: Context, stopStateType: StopStateType, hasPositionIndicator: Boolean, previousItineraryStep: ItineraryStep?, nextItineraryStep: ItineraryStep?, isPreviousServed: Boolean, isNextServed: Boolean, isItineraryDeparture: Boolean, isItineraryTerminus: Boolean): List<LineWayIcon> {
        val lineWayIcon: MutableList<LineWayIcon> = mutableListOf()
        val previousColor = ItineraryStepUtils.getColor(context, previousItineraryStep, isPreviousServed)
        val nextColor = ItineraryStepUtils.getColor(context, nextItineraryStep, isNextServed)

        // The stop point takes the next step's colour when the next step is a transportation,
        // otherwise the previous step's colour.
        val color: Int? = if (ItineraryUtils.isTransportation(nextItineraryStep)) nextColor else previousColor
        val horizontalPosition = getLineWayHorizontalPosition(stopStateType)

        when {
            hasPositionIndicator -> {
                val type = previousItineraryStep?.transportationInfo?.type
                val indicatorType = TrainIndicatorUtils.getIndicatorForTransporter(type, isPreviousServed || stopStateType.departure)
                lineWayIcon.add(LineWayIcon(horizontalPosition, 1, iconId = indicatorType, colorValue = null))
            }
            isItineraryDeparture -> lineWayIcon.add(LineWayIcon(horizontalPosition, 1, R.drawable.ic_itin_start, null))
            isItineraryTerminus -> lineWayIcon.add(LineWayIcon(horizontalPosition, 1, R.drawable.map_marker_trajet, null))
            stopStateType.bypass && stopStateType.deleted -> {}
            else -> lineWayIcon.add(LineWayIcon(horizontalPosition, 1, R.drawable.ic_line_point, color))
        }

        // add a centered point icon if bypass deletion
        if (stopStateType.bypass && stopStateType.deleted) {
            val colorGrey = ItineraryStepUtils.getDefaultColor(context, false)
            lineWayIcon.add(LineWayIcon(1, 1, R.drawable.ic_line_point, colorGrey))
        }

        return lineWayIcon
    }

    /**
     * Column index of the stop marker: 0 (left) for a bypass deletion, 2 (right) for a bypass
     * addition, 1 (centre) otherwise. These match the left and right branches drawn in
     * getBypassLineWays.
     */
    internal fun getLineWayHorizontalPosition(stopStateType: StopStateType): Int {
        return when {
            stopStateType.bypass && stopStateType.deleted -> 0
            stopStateType.bypass && stopStateType.added -> 2
            else -> 1
        }
    }

    @VisibleForTesting
    fun getLineWayTypeForPreviousNormal(stopStateType: StopStateType): LineWayType? {
        return when {
            stopStateType.departure || (stopStateType.terminus && stopStateType.deleted) -> null
            stopStateType.added && stopStateType.terminus && stopStateType.extension -> TOP_CENTER_TO_MIDDLE_CENTER
            stopStateType.bypass && stopStateType.added -> TOP_RIGHT_TO_MIDDLE_RIGHT
            stopStateType.bypass && stopStateType.deleted -> TOP_LEFT_TO_MIDDLE_LEFT
            else -> TOP_CENTER_TO_MIDDLE_CENTER
        }
    }

    @VisibleForTesting
    fun getLineWayTypeForByPass(stopStateType: StopStateType): LineWayType? {
        return when {
            stopStateType.extension -> null
            stopStateType.bypass && stopStateType.added -> TOP_CENTER_TO_BOTTOM_CENTER
            stopStateType.bypass && stopStateType.deleted && stopStateType.departure -> MIDDLE_CENTER_TO_BOTTOM_CENTER
            stopStateType.bypass && stopStateType.deleted && stopStateType.terminus -> TOP_CENTER_TO_MIDDLE_CENTER
            stopStateType.bypass && stopStateType.deleted -> TOP_CENTER_TO_BOTTOM_CENTER
            stopStateType.added && stopStateType.departure -> TOP_CENTER_TO_MIDDLE_CENTER
            stopStateType.added && stopStateType.terminus -> MIDDLE_CENTER_TO_BOTTOM_CENTER
            stopStateType.deleted && stopStateType.departure -> MIDDLE_CENTER_TO_BOTTOM_CENTER
            stopStateType.deleted && stopStateType.terminus -> TOP_CENTER_TO_MIDDLE_CENTER
            else -> null
        }
    }

    @VisibleForTesting
    fun getLineWayTypeForNextNormal(stopStateType: StopStateType): LineWayType? {
        return when {
            (stopStateType.departure && stopStateType.deleted) || stopStateType.terminus -> null
            stopStateType.added && stopStateType.extension && stopStateType.departure -> MIDDLE_CENTER_TO_BOTTOM_CENTER
            stopStateType.bypass && stopStateType.added -> MIDDLE_RIGHT_TO_BOTTOM_RIGHT
            stopStateType.bypass && stopStateType.deleted -> MIDDLE_LEFT_TO_BOTTOM_LEFT
            else -> MIDDLE_CENTER_TO_BOTTOM_CENTER
        }
    }

    /**
     * Classifies one stop from its status, its disruption type and whether it is the first or last
     * of orderedStops. The departure and terminus checks match by UIC against both the current and
     * the deleted endpoint. They are lazy because several branches never read them.
     */
    internal fun getStopStateType(trainStopGraph: TrainStopGraph, currentStopIndex: Int): StopStateType {
        val currentStop = trainStopGraph.orderedStops[currentStopIndex]
        val isDepartureStop by lazy { currentStop.stationUic == trainStopGraph.departureCurrentStop.stationUic || currentStop.stationUic == trainStopGraph.departureDeletedStop?.stationUic }
        val isTerminusStop by lazy { currentStop.stationUic == trainStopGraph.terminusCurrentStop.stationUic || currentStop.stationUic == trainStopGraph.terminusDeletedStop?.stationUic }
        val disruptionType = currentStop.disruption?.detailedType
        // An endpoint counts as an extension only at the very ends of orderedStops. An endpoint
        // anywhere else is reported as added, even in the default-status branch.
        val isDepartureExtension = currentStopIndex == 0
        val isTerminusExtension = currentStopIndex == trainStopGraph.orderedStops.lastIndex
        val replaced = currentStop.transportReplacements != null

        return when (currentStop.status) {
            TrainStopStatus.ADD -> when {
                // Diversion disruptions decide the state before the extension checks, so a
                // diverted endpoint is tagged departure or terminus at any index.
                disruptionType === DetailedDisruptionType.CREATION_DIVERSION -> when {
                    isDepartureStop -> StopStateType.BYPASS_ADDED_DEPARTURE
                    isTerminusStop -> StopStateType.BYPASS_ADDED_TERMINUS
                    else -> StopStateType.BYPASS_ADDED
                }
                isDepartureStop && isDepartureExtension -> StopStateType.NORMAL_ADDED_DEPARTURE_EXTENSION
                isDepartureStop -> StopStateType.NORMAL_ADDED_DEPARTURE
                isTerminusStop && isTerminusExtension -> StopStateType.NORMAL_ADDED_TERMINUS_EXTENSION
                isTerminusStop -> StopStateType.NORMAL_ADDED_TERMINUS
                else -> StopStateType.NORMAL_ADDED
            }
            TrainStopStatus.SUP -> when {
                // A deleted stop with transport replacements is reported as replaced before any
                // substitution or diversion check.
                replaced -> when {
                    isDepartureStop && isDepartureExtension -> StopStateType.NORMAL_REPLACED_DEPARTURE
                    isTerminusStop && isTerminusExtension -> StopStateType.NORMAL_REPLACED_TERMINUS
                    else -> StopStateType.NORMAL_REPLACED
                }
                currentStop.substitutionStop != null -> when {
                    disruptionType === DetailedDisruptionType.CANCELLATION_DIVERSION -> when {
                        isDepartureStop -> StopStateType.NORMAL_REPORTED_DEPARTURE
                        isTerminusStop -> StopStateType.NORMAL_REPORTED_TERMINUS
                        else -> StopStateType.BYPASS_REPORTED
                    }
                    isDepartureStop && isDepartureExtension -> StopStateType.NORMAL_REPORTED_DEPARTURE
                    isTerminusStop && isTerminusExtension -> StopStateType.NORMAL_REPORTED_TERMINUS
                    else -> StopStateType.NORMAL_REPORTED
                }
                disruptionType === DetailedDisruptionType.CANCELLATION_DIVERSION -> when {
                    isDepartureStop -> StopStateType.NORMAL_DELETED_DEPARTURE
                    isTerminusStop -> StopStateType.NORMAL_DELETED_TERMINUS
                    else -> StopStateType.BYPASS_DELETED
                }
                isDepartureStop && isDepartureExtension -> StopStateType.NORMAL_DELETED_DEPARTURE
                isTerminusStop && isTerminusExtension -> StopStateType.NORMAL_DELETED_TERMINUS
                else -> StopStateType.NORMAL_DELETED
            }
            else -> when {
                replaced -> when {
                    isDepartureStop && isDepartureExtension -> StopStateType.NORMAL_REPLACED_DEPARTURE
                    isTerminusStop && isTerminusExtension -> StopStateType.NORMAL_REPLACED_TERMINUS
                    else -> StopStateType.NORMAL_REPLACED
                }
                isDepartureStop && isDepartureExtension -> StopStateType.NORMAL_DEPARTURE
                // A served departure that is not the first ordered stop has earlier stops in the
                // graph, so it is shown as an added departure.
                isDepartureStop -> StopStateType.NORMAL_ADDED_DEPARTURE
                isTerminusStop && isTerminusExtension -> StopStateType.NORMAL_TERMINUS
                isTerminusStop -> StopStateType.NORMAL_ADDED_TERMINUS
                else -> StopStateType.NORMAL
            }
        }
    }

    @JvmStatic
    fun logs(stateTypeList: List<StopStateType>, stops: List<TrainStop>) {
        for (i in stateTypeList.indices) {
            val stop = stops[i]
            var log = " (" + stateTypeList[i].name + ")"
            val type = stop.stopType
            log = when {
                type == null -> "$log (NULL)"
                type != StopType.STOP -> "$log (${type.name})"
                else -> log
            }
            val stopLabelAndStatus = stop.stationLabel + " : " + stop.status.name
            val disruptionType = stop.disruption?.detailedType
            if (disruptionType != null) {
                Timber.e("$stopLabelAndStatus => ${disruptionType.name}$log")
            } else {
                Timber.e("$stopLabelAndStatus$log")
            }
        }
        Timber.e("##############################################################")
    }
}
