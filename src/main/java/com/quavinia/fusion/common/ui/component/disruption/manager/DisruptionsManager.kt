package com.quavinia.fusion.common.ui.component.disruption.manager

import android.content.Context
import androidx.annotation.DrawableRes
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.extension.DisruptionDataClass
import com.quavinia.fusion.common.extension.toDataClass
import com.quavinia.fusion.common.extension.toDisruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.feature.train.domain.DelayInfo
import com.quavinia.fusion.feature.train.domain.ItineraryStepOD
import com.quavinia.fusion.feature.waze.business.WazeDisplayBusinessService

/**
 * Holds the data from the latest update only. Each update replaces all steps and recomputes the
 * most important one.
 */
open class DisruptionsManager {

    companion object {
        @DrawableRes
        private val defaultIcon = DisruptionPriorityGroup.DEFAULT.icon
    }

    private var stepsData = listOf<ItineraryStepData>()
    /**
     * Always derived from stepsData in setStepsData. Assign both there to keep them consistent.
     */
    private var mostImportantStepData: ItineraryStepData? = null

    private val wazeService: WazeDisplayBusinessService by lazy { WazeDisplayBusinessService() }
    private val titleGenerator: DisruptionsTitleGenerator by lazy { DisruptionsTitleGenerator() }

    private fun stepDataFromTrainBoard(trainBoard: TrainBoardTrain): ItineraryStepData = ItineraryStepData.fromTrainBoard(trainBoard)

    private fun stepDataFromTrainContext(trainContext: TrainContext): ItineraryStepData = ItineraryStepData.fromTrainContext(trainContext)

    /**
     * Counts filtered disruptions across every step, not only the most important one.
     */
    val totalDisruptions: Int
        get() = stepsData.sumBy { it.filteredDisruptions.size }

    fun hasDataToDisplay(): Boolean =
        mostImportantStepData?.mostImportantDisruption != null || wazeService.isValidUserReports(mostImportantStepData?.userReports)

    val iconResId: Int
        @DrawableRes
        get() = when {
            // A disruption icon takes precedence over user reports. The report icon needs a
            // non-empty list.
            mostImportantStepData?.mostImportantDisruption != null -> mostImportantStepData?.mostImportantDisruption!!.priorityGroup.icon
            mostImportantStepData?.userReports != null && mostImportantStepData?.userReports!!.isNotEmpty() -> R.drawable.ic_disruption_report_icon
            else -> defaultIcon
        }

    val disruptions: List<Disruption>
        get() = stepsData.flatMap { stepData -> stepData.filteredDisruptions.map { it.disruption } }

    val mostImportantDisruption: Disruption?
        get() = mostImportantStepData?.mostImportantDisruption?.disruption

    val userReports: List<UserReport>
        get() = stepsData.flatMap { stepData -> stepData.userReports }

    private fun setStepsData(value: List<ItineraryStepData>) {
        stepsData = value
        mostImportantStepData = stepsData.getMostImportant()
    }

    private fun updateSteps(stepsData: List<ItineraryStepData>) {
        setStepsData(stepsData)
    }

    /**
     * Content description used by a11y (Talkback…)
     */
    fun getContentDescription(context: Context): String? {
        val userReports = mostImportantStepData?.userReports
        // The title takes precedence. The fallback wording uses only the most important step's
        // reports, while the title covers reports from every step.
        return getTitle(context)?.let { title -> "$title\n${context.getString(R.string.Accessibility_MoreDetails)}" }
            ?: if (userReports != null && userReports.isNotEmpty()) wazeService.getGeneralAccessibilityWordingForUserReports(context, userReports) else null
    }

    fun getTitle(context: Context): String? {
        val filteredDisruptions = stepsData.flatMap { stepData -> stepData.filteredDisruptions }
        val userReports = stepsData.flatMap { stepData -> stepData.userReports }

        // Disruptions from all steps are titled together, but the label and delay info come from
        // the most important step only.
        return when {
            filteredDisruptions.isNotEmpty() -> titleGenerator
                .getTitle(filteredDisruptions,
                    TransportationViewAdapter.getFullLabel(context, mostImportantStepData?.transportationInfo, false),
                    mostImportantStepData?.delayInfo)
                ?.getString(context)

            userReports.isNotEmpty() -> wazeService.getUserReportCountMessage(context, userReports)

            else -> null
        }
    }

    fun update(step: ItineraryStep) = this.update(listOf(step))

    fun update(trainContext: TrainContext) = updateWithTrainContexts(listOf(trainContext))

    fun update(train: TrainBoardTrain) = updateWithTrainBoards(listOf(train))

    /**
     * A null step list clears the current data, the same as an empty one.
     */
    fun update(itinerary: Itinerary) = update(itinerary.itinerarySteps ?: emptyList())

    /**
     * Update with supported type
     */
    fun updateWithTrainContexts(trainContexts: List<TrainContext>) =
        updateSteps(trainContexts.map(this::stepDataFromTrainContext))

    private fun updateWithTrainBoards(trains: List<TrainBoardTrain>) =
        updateSteps(trains.map(this::stepDataFromTrainBoard))

    /**
     * Update from [ItineraryStep]
     */
    fun update(steps: List<ItineraryStep>) = updateSteps(steps.map { ItineraryStepData.fromItineraryStep(it) })
}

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
