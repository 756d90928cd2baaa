@file:JvmName("MaasGetterExtensions")

package com.quavinia.fusion.common.extension

import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.history.domain.MaasOrderHistoryStatus
import org.openapitools.client.models.MaasOrderResponse

// Function forms of the MaaS order extension properties, for the callers that use the getter name,
// and the property form of getTransporterName. They sit in their own file so their JVM names do
// not clash with the properties' getters.

fun MaasOrderHistoryStatus.getColor(): Int = color

fun MaasOrderResponse.getPartnerName(): String? = partnerName

fun MaasOrderResponse.getPartnerLogo(): Int? = partnerLogo

val MaasOrder.MaasQuotationOrder.VtcMaasOrder.transporterName: String
    get() = getTransporterName()
