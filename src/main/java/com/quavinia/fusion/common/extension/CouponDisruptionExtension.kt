package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator
import kotlin.collections.filterNotNull
import kotlin.collections.first

/**
 * The list contains only one itinerary step and if that step contains a disruption requiring a coupon,
 * it means that the itinerary requires a coupon.
 */
fun List<ItineraryStep?>.itineraryRequiresCoupon(): Boolean {
    // Nulls are dropped first. Zero or several steps, or a null disruptionsList, give false.
    this.filterNotNull().takeIf { it.size == 1 }?.let { itineraryStepList ->
        return itineraryStepList.first().disruptionsList?.find {
            InformationDisruptionTitleGenerator.requiresCoupon(it)
        } != null
    }
    return false
}
