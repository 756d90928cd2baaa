package com.quavinia.fusion.feature.disruption.ui

import android.content.Context

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.UserReport
import com.quavinia.fusion.common.extension.disruptionDetailListContent
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionAndPriority
import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionsFilterHelper
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DelayDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListWazeViewModel
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder.TrafficInfoDisruptionListUserReportViewHolder
import com.quavinia.fusion.feature.train.domain.DelayInfo
import com.quavinia.fusion.feature.train.domain.ItineraryStepOD
import com.quavinia.fusion.feature.waze.business.WazeDisplayBusinessService

internal object Presenter {

    private val wazeService: WazeDisplayBusinessService by lazy { WazeDisplayBusinessService() }
    private val trafficInfoService: TrafficInfoBusinessService by lazy { TrafficInfoBusinessService() }

    /**
     * A null context or null list yields an empty list rather than failing.
     */
    fun createItems(context: Context?, stepDisruptionsList: List<StepDisruptions>?): List<Item> {
        if (context == null || stepDisruptionsList == null) return emptyList()
        return buildItems(context, stepDisruptionsList)
    }

    /**
     * Order is fixed: the SNCF information block first, then the user-report block. Each header is
     * added only when its block has entries, so no header ever stands alone.
     */
    private fun buildItems(context: Context, stepDisruptionsList: List<StepDisruptions>): List<Item> {
        val disruptionInfos = collectDisruptionInfos(context, stepDisruptionsList)
        val userReports = stepDisruptionsList.mapNotNull { it.userReports }.flatten()

        return buildList {
            if (disruptionInfos.isNotEmpty()) {
                add(Item.DisruptionsHeader(context.getString(R.string.Common_Information_SNCF), R.drawable.ic_sims_sncf))
            }
            addAll(disruptionInfos)
            if (userReports.isNotEmpty()) {
                add(Item.UserReportHeader(context.getString(R.string.Disruption_Report_Title), R.drawable.ic_disruption_report_icon))
            }
            addAll(buildUserReportMessages(context, userReports))
        }
    }

    /**
     * sortedBy is stable, so disruptions with equal criticalityOrder keep step order, then filter
     * order within a step. Lower criticalityOrder values come first.
     */
    private fun collectDisruptionInfos(context: Context, steps: List<StepDisruptions>): List<Item.DisruptionInfos> =
        steps
            .map { step -> buildStepDisruptionInfos(context, step) }
            .flatten()
            .sortedBy { it.second }
            .map { it.first }

    private fun buildStepDisruptionInfos(context: Context, step: StepDisruptions): List<Pair<Item.DisruptionInfos, Int>> {
        val trainLabel = TransportationViewAdapter.getFullLabel(context, step.transportationInfo, false)
        // Disruptions for which no title can be generated are dropped rather than shown untitled.
        return filterDelayDisruptions(step).mapNotNull { disruptionAndPriority ->
            createDisruptionInfos(context, disruptionAndPriority, step.trainStops, trainLabel)
                ?.let { item -> Pair(item, disruptionAndPriority.priorityGroup.criticalityOrder) }
        }
    }

    /**
     * Delay info comes from the first delay disruption only. It stays null when there is none or
     * when the step has fewer than two stops.
     */
    private fun filterDelayDisruptions(stepDisruptions: StepDisruptions): List<DisruptionAndPriority> {
        val disruptions = stepDisruptions.disruptions ?: return emptyList()
        val mainDisruption = disruptions.firstOrNull { DelayDisruptionTitleGenerator.isDelay(it) }
        val delayInfo = mainDisruption?.let { findDelayInfo(it, stepDisruptions.trainStops) }
        return DisruptionsFilterHelper.filterDisruptions(disruptions, delayInfo)
    }

    private fun createDisruptionInfos(
        context: Context,
        disruptionAndPriority: DisruptionAndPriority,
        trainStops: List<TrainStop>?,
        trainLabel: String?,
    ): Item.DisruptionInfos? {
        // A null title aborts the whole item, which the caller then skips.
        val title =
            DisruptionsTitleGenerator()
                .getTitle(listOf(disruptionAndPriority), trainLabel, findDelayInfo(disruptionAndPriority.disruption, trainStops))
                ?.getString(context)
                ?: return null
        return Item.DisruptionInfos(title, extractDescription(disruptionAndPriority.disruption), disruptionAndPriority.priorityGroup.icon)
    }

    /**
     * Visual objects that are not waze view models are skipped. A null result from the service
     * becomes an empty list.
     */
    private fun buildUserReportMessages(context: Context, userReports: List<UserReport>?): List<Item> =
        userReports
            ?.let { reports ->
                trafficInfoService.generateWazeReportsVisualObjects(context, reports, false)?.mapNotNull { visual ->
                    (visual as? TrafficInfoDisruptionListWazeViewModel)?.let { wazeModel ->
                        Item.UserReportMessage(
                            totalReports = TrafficInfoDisruptionListUserReportViewHolder.getTotalReportsText(wazeModel, context),
                            description =
                            TrafficInfoDisruptionListUserReportViewHolder.getDescription(
                                wazeModel,
                                context,
                                wazeService,
                            ),
                            iconResId = TrafficInfoDisruptionListUserReportViewHolder.getIcon(
                                wazeModel,
                                wazeService,
                            ),
                            reportTime =
                            TrafficInfoDisruptionListUserReportViewHolder.getReportTime(
                                wazeModel,
                                context,
                                wazeService,
                            ),
                            reportTimeContentDescription =
                            TrafficInfoDisruptionListUserReportViewHolder.getReportTimeContentDescription(wazeModel, context),
                        )
                    }
                }
            }.orEmpty()

    private fun findDelayInfo(disruption: Disruption, stops: List<TrainStop>?): DelayInfo? {
        // Origin and destination must be distinct stops, so at least two are needed. For stops [A,
        // B, C], A is the origin and C the destination.
        if (stops.isNullOrEmpty() || stops.size < 2) return null
        if (!DelayDisruptionTitleGenerator.isDelay(disruption)) return null
        val firstStop = stops.firstOrNull() ?: return null
        val lastStop = stops.lastOrNull() ?: return null
        val itd = ItineraryStepOD(firstStop, lastStop)
        return itd.delayInfo
    }

    /**
     * Detail content takes precedence. The plain description is used only when that content is
     * empty, and an empty string when both are missing.
     */
    private fun extractDescription(disruption: Disruption): String =
        disruption.details.disruptionDetailListContent.ifEmpty { disruption.description ?: "" }
}
