package com.quavinia.fusion.feature.trafficinfo.usecase

import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils
import com.quavinia.fusion.feature.trafficinfo.domain.LineRepository
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoNationalRepository
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalChoiceItem
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalEmptyItem
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalInfoItem
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalStatusItem
import com.quavinia.fusion.feature.trafficinfo.ui.national.bo.TrafficInfoNationalZoneItem
import org.openapitools.client.apis.LineApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.GLZoneInfoResponse
import org.openapitools.client.models.GLZoneInfoZone

class TrafficInfoNationalUseCase(
    private val lineRepository: LineRepository,
    private val trafficInfoNationalRepository: TrafficInfoNationalRepository,
) {

    /**
     * ALL expands to every enum value, ALL itself included, so infos tagged ALL are also shown as
     * their own group.
     */
    private fun selectedZones(glZoneInfoZoneSelected: GLZoneInfoZone): List<GLZoneInfoZone> {
        val glZoneInfoZones = mutableListOf<GLZoneInfoZone>()

        if (glZoneInfoZoneSelected == GLZoneInfoZone.ALL) {
            glZoneInfoZones.addAll(GLZoneInfoZone.values())
        } else {
            glZoneInfoZones.add(glZoneInfoZoneSelected)
        }

        return glZoneInfoZones
    }

    /**
     * Keeps the order of the response infos. Infos with null zones are skipped.
     */
    private fun infoItemsForZone(
        glZoneInfoZone: GLZoneInfoZone,
        glZoneInfoResponse: GLZoneInfoResponse,
    ): List<TrafficInfoNationalInfoItem> {
        val infoItems = mutableListOf<TrafficInfoNationalInfoItem>()

        // for each info that applies to current zone,
        glZoneInfoResponse.infos?.forEach { glZoneInfo ->
            val glZoneInfoZones = glZoneInfo.zones
                ?: return@forEach

            // for each info's zone that matches current zone,
            glZoneInfoZones.filter { it == glZoneInfoZone }.forEach { _ ->
                val disruptionsComponentViewModel = DisruptionsComponentViewModel(
                    null,
                    DisruptionMessageUtils.getIconRes(glZoneInfo.categoryType?.toWadl()),
                    trafficInfoNationalRepository.label(glZoneInfo.type),
                    trafficInfoNationalRepository.message(glZoneInfo),
                    null,
                    true,
                    false,
                    true,
                    false,
                    false,
                )
                infoItems.add(
                    TrafficInfoNationalInfoItem(
                        disruptionsComponentViewModel = disruptionsComponentViewModel,
                        glZoneInfo = glZoneInfo,
                    ),
                )
            }
        }

        return infoItems
    }

    private fun statusItemsForZones(
        glZoneInfoZoneSelected: GLZoneInfoZone,
        glZoneInfoResponse: GLZoneInfoResponse,
    ): List<TrafficInfoNationalStatusItem> {
        val glZoneStatusItems = mutableListOf<TrafficInfoNationalStatusItem>()

        // Groups follow the order of selectedZones. For ALL this is enum declaration order, not
        // response order.
        selectedZones(glZoneInfoZoneSelected).forEach { glZoneInfoZone ->
            val infoItems = infoItemsForZone(glZoneInfoZone, glZoneInfoResponse)

            // A zone header is added only when at least one info matches. This avoids headers with
            // no rows under them.
            if (CollectionUtils.isNotEmpty(infoItems)) {
                glZoneStatusItems.add(zoneItem(glZoneInfoZone))
                glZoneStatusItems.addAll(infoItems)
            }
        }

        return glZoneStatusItems
    }

    private fun zoneItem(glZoneInfoZone: GLZoneInfoZone): TrafficInfoNationalZoneItem {
        return TrafficInfoNationalZoneItem(
            iconRes = trafficInfoNationalRepository.icon(glZoneInfoZone, false),
            title = trafficInfoNationalRepository.labelZone(glZoneInfoZone),
        )
    }

    /**
     * Prepare all the national status UI items to be displayed
     *
     * @return the prepared list of all national status UI items
     */
    @Throws(LineApi.HttpResponseStatus::class, ClientException::class, ServerException::class)
    fun nationalStatusItems(
        glZoneInfoZone: GLZoneInfoZone?,
    ): ArrayList<TrafficInfoNationalStatusItem> {
        val trafficInfoNationalItems = arrayListOf<TrafficInfoNationalStatusItem>()

        // add the filter
        trafficInfoNationalItems.add(
            TrafficInfoNationalChoiceItem(
                glZoneInfoZone = glZoneInfoZone,
            ),
        )

        if (glZoneInfoZone != null) {
            // load data
            val glZoneInfoResponse: GLZoneInfoResponse =
                lineRepository.glInfos(glZoneInfoZone)

            // prepare items to display
            if (CollectionUtils.isEmpty(glZoneInfoResponse.infos)) {
                trafficInfoNationalItems.add(TrafficInfoNationalEmptyItem())
            } else {
                val statusItems =
                    statusItemsForZones(glZoneInfoZone, glZoneInfoResponse)

                // Infos can exist and still match none of the selected zones. The empty row covers
                // that case too, so the list never holds just the choice row once a zone is set.
                if (CollectionUtils.isNotEmpty(statusItems)) {
                    trafficInfoNationalItems.addAll(statusItems)
                } else {
                    trafficInfoNationalItems.add(TrafficInfoNationalEmptyItem())
                }
            }
        }

        return trafficInfoNationalItems
    }
}
