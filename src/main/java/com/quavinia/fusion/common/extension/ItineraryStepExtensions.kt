package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.ItineraryStep
import java.util.UUID

fun ItineraryStep.batchTagIdentifier(pattern: String = "dd-MM-yyyy"): String {
    // A random UUID stands in when both types are missing, so such tags never match; a missing
    // date prints "null".
    return "${transportationInfo?.trainType ?: transportationInfo?.type ?: UUID.randomUUID()}_" +
            "${departureDate?.toString(pattern)}"
}

fun ItineraryStep.customTrainType(): String {
    val type = transportationInfo?.type?.name ?: ""
    val trainType = transportationInfo?.trainType?.name ?: ""
    // With a blank type, the result still starts with a dash, as in "-X".
    return if (trainType.isNotBlank()) "$type-$trainType" else type
}
