package com.quavinia.fusion.feature.trafficinfo.usecase

import androidx.annotation.VisibleForTesting
import com.quavinia.fusion.R
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils
import com.quavinia.fusion.feature.trafficinfo.domain.LineRepository
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoRegionalRepository
import com.quavinia.fusion.feature.trafficinfo.model.DisruptionsComponentModel
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalDisruptionItem
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalInfoItem
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalStatusItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.openapitools.client.apis.LineApi
import org.openapitools.client.models.Region
import org.openapitools.client.models.RegionDisruption
import org.openapitools.client.models.RegionDisruptionType
import org.openapitools.client.models.RegionInfoResponse

class TrafficInfoRegionalUseCase @Inject constructor(
    private val lineRepository: LineRepository,
    private val trafficInfoRegionalRepository: TrafficInfoRegionalRepository,
) {

    /**
     * One card per info, in response order. Every card uses the region of the response, not the
     * region that was requested.
     */
    private fun infoItems(regionInfoResponse: RegionInfoResponse): List<TrafficInfoRegionalInfoItem> {
        val infoItems = mutableListOf<TrafficInfoRegionalInfoItem>()

        // load infos
        regionInfoResponse.infos?.forEach { regionInfo ->
            val disruptionsComponentCardViewModel = DisruptionsComponentModel(
                null,
                DisruptionMessageUtils.getIconRes(regionInfo.categoryType?.toWadl()),
                trafficInfoRegionalRepository.label(regionInfo.type),
                null,
                true,
                true,
                false,
                false,
                false,
                regionInfo.publicationStartDate,
                regionInfo.publicationEndDate,
                regionInfo.title,
                trafficInfoRegionalRepository.messageResId(regionInfo)
            ).withSkin(R.layout.view_disruptions_component_card_region_info_traffic)

            infoItems.add(
                TrafficInfoRegionalInfoItem(
                    disruptionsComponentCardModel = disruptionsComponentCardViewModel,
                    regionInfo = regionInfo,
                    region = regionInfoResponse.region,
                ),
            )
        }

        return infoItems
    }

    /**
     * Prepare all the regional status UI items to be displayed
     *
     * @param region selected region
     *
     * @return the prepared list of all regional status UI items
     */
    @VisibleForTesting
    @Throws(LineApi.HttpResponseStatus::class)
    fun regionalStatusItems(region: Region): List<TrafficInfoRegionalStatusItem> {
        val regionalStatusItems = mutableListOf<TrafficInfoRegionalStatusItem>()

        // treatment of regional traffic info repository
        val regionInfoResponse: RegionInfoResponse =
            lineRepository.regionInfos(
                region,
            )
        regionInfoResponse.disruptions?.forEach {
            if (StringUtils.isNotBlank(it.url)) {
                RegionDisruption(
                    type = it.type,
                    categoryType = it.categoryType,
                    title = it.title,
                    url = it.url!!.replace("www", "cdn")
                )
            }
        }

        // Disruptions are bucketed by type so the output can be reordered regardless of response
        // order. Types outside WORK, STRIKE and DISRUPTION are dropped.
        val travauxItems = mutableListOf<TrafficInfoRegionalDisruptionItem>()
        val grevesItems = mutableListOf<TrafficInfoRegionalDisruptionItem>()
        val perturbations = mutableListOf<TrafficInfoRegionalDisruptionItem>()

        regionInfoResponse.disruptions?.forEach { regionDisruption ->
            when (regionDisruption.type) {
                RegionDisruptionType.WORK -> travauxItems.add(
                    TrafficInfoRegionalDisruptionItem(
                        regionDisruption
                    )
                )

                RegionDisruptionType.STRIKE -> grevesItems.add(
                    TrafficInfoRegionalDisruptionItem(
                        regionDisruption
                    )
                )

                RegionDisruptionType.DISRUPTION -> perturbations.add(
                    TrafficInfoRegionalDisruptionItem(
                        regionDisruption
                    )
                )

                else -> {}
            }
        }

        // Final order: infos, then strikes, then disruptions, then works. Within each group the
        // response order is kept. If everything is null or empty, the result is an empty list.
        val infos = infoItems(regionInfoResponse)
        regionalStatusItems.addAll(infos)
        regionalStatusItems.addAll(grevesItems)
        regionalStatusItems.addAll(perturbations)
        regionalStatusItems.addAll(travauxItems)

        return regionalStatusItems
    }

    /**
     * Prepare of all the regional status UI items to be displayed
     * @param region selected region
     * @return the prepared list of all regional status UI items
     */
    @Throws(LineApi.HttpResponseStatus::class)
    suspend fun regionalStatusItemsSuspend(region: Region): List<TrafficInfoRegionalStatusItem> {
        // Moves the blocking repository call onto the IO dispatcher. Exceptions from
        // regionalStatusItems reach the caller of this suspend function.
        return withContext(Dispatchers.IO) {
            regionalStatusItems(region)
        }
    }
}
