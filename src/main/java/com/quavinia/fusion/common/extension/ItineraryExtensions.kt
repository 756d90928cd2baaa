package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.openapi.toOpenApi

fun Itinerary.batchTagIdentifier(index: Int): String {
    // The index must be within the steps list; only a null list or a null step gives an empty
    // string.
    return itinerarySteps?.get(index)?.batchTagIdentifier().orEmpty()
}

fun Itinerary.containsSegmentedTER(): Boolean {
    // A step without transportation info counts as not segmented.
    return itinerarySteps
        .any { it.transportationInfo?.toOpenApi()?.isSegmented() ?: false }
}

/**
 * Since && binds tighter than ||, a full train qualifies at any fare, and a null fare counts as
 * non-zero.
 */
fun List<ItineraryStep>.isEligibleToShowFull(fare: Int?): Boolean =
    trainIsFull() || itineraryRequiresCoupon() && fare != 0

fun List<ItineraryStep>.trainIsFull(): Boolean =
    any { it.transportationInfo?.full == true }
