package com.quavinia.fusion.common.tracking.helpers

import android.content.Context
import com.quavinia.fusion.common.extension.partnerName
import com.quavinia.fusion.common.extension.isTorrolix
import com.quavinia.fusion.common.tracking.CourseTypeValue
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.UserConnectionValue
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import com.quavinia.fusion.feature.purchase.maas.domain.MaaSNetworkInfo
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import org.openapitools.client.models.MaasOrderResponse
import timber.log.Timber

/**
 * Builds the dimension maps attached to MaaS analytics events.
 */
object MaasAnalyticsTrackerHelper {

    @JvmStatic
    fun getDefaultUserDimension(context: Context): Dimensions {
        // Reads the connection state at each call, so the value matches the session when the event
        // is sent.
        val userConnectionValue = if (OAuthHelper.isConnectedToConnect(context))
            UserConnectionValue.Connected
        else
            UserConnectionValue.NotConnected
        return Dimensions().apply {
            put(DimensionKey.UserConnection, userConnectionValue.value)
        }
    }

    fun getDimensions(order: MaasOrder): Dimensions {
        return Dimensions().apply {
            // This is an exhaustive when over the order subtypes, so adding a subtype forces this
            // mapping to be updated. An isTaxi of null counts as VTC.
            val courseType : CourseTypeValue = when (order) {
                is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> if(order.isTaxi == true) CourseTypeValue.Taxi else CourseTypeValue.VTC
                is MaasOrder.TorroLixProductOrder -> CourseTypeValue.Torrolix
            }
            put(DimensionKey.MaaSCourseType, courseType.value)
            // The Torrolix partner is city and network joined by an underscore, e.g. "Paris" and
            // "Bus" give "Paris_Bus".
            val partnerName = when (order) {
                is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> order.offerManager
                is MaasOrder.TorroLixProductOrder -> order.city + "_" + order.networkName
            }
            put(DimensionKey.MaaSPartnerName, partnerName)
        }
    }

    fun getDimensions(orderResponse: MaasOrderResponse): Dimensions {
        return Dimensions().apply {
            Timber.e("getDimensions $orderResponse")
            put(DimensionKey.MaaSCourseType,
                when {
                    // When vtcInfo, carAttributes or taxi is null, the order falls through to
                    // Torrolix.
                    orderResponse.itinerary?.vtcInfo?.carAttributes?.taxi == true -> CourseTypeValue.Taxi.value
                    orderResponse.itinerary?.vtcInfo?.carAttributes?.taxi == false -> CourseTypeValue.VTC.value
                    else -> CourseTypeValue.Torrolix.value
                }
            )
            orderResponse.partnerName?.let { partnerName ->
                put(DimensionKey.MaaSPartnerName, partnerName)
            }
            // For Torrolix this replaces any partner name set just above. If city or network is
            // null, interpolation writes the text "null", e.g. "null_Bus".
            if (orderResponse.isTorrolix) {
                put(DimensionKey.MaaSPartnerName, "${orderResponse.catalogOrderDetail?.network?.city?.name}_${orderResponse.catalogOrderDetail?.network?.name}")
            }
        }
    }

    /**
     * Only for Torrolix
     */
    @JvmStatic
    fun getDimensions(context: Context, networkInfo: MaaSNetworkInfo): Dimensions {
        // Starts from the default user dimension, so the connection state is included. The
        // order-based overloads do not include it.
        return getDefaultUserDimension(context).apply {
            put(DimensionKey.MaaSCourseType, CourseTypeValue.Torrolix.value)
            put(DimensionKey.MaaSPartnerName, networkInfo.cityName + "_" + networkInfo.name)
        }
    }

    @JvmStatic
    fun getDimensions(
        context: Context,
        ticketModel: TicketModel?
    ): Dimensions {
        return getDefaultUserDimension(context).apply {
            put(DimensionKey.MaaSCourseType, CourseTypeValue.Torrolix.value)
            // With no ticket model, no partner name is sent, but the course type is still Torrolix.
            ticketModel?.let {
                put(DimensionKey.MaaSPartnerName, it.city + "_" + it.networkName)
            }
        }
    }
}
