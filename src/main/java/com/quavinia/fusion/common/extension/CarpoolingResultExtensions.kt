package com.quavinia.fusion.common.extension

import com.quavinia.fusion.common.tracking.Label
import org.openapitools.client.models.CarpoolingResult
import org.openapitools.client.models.PartnerType

/**
 * Null when the partner or its type is missing, or for any other type.
 */
val CarpoolingResult.partnerAnalyticsLabel: String?
    get() = when (partner?.type) {
        PartnerType.BLABLALINES -> Label.Maas_Carpooling_Blablalines.label
        PartnerType.KAROS -> Label.Maas_Carpooling_Karos.label
        else -> null
    }
