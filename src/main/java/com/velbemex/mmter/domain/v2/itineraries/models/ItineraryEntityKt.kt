@file:JvmName("ItineraryEntityKt")

package com.velbemex.mmter.domain.v2.itineraries.models

import java.util.concurrent.TimeUnit

/**
 * Derived from the dates, not itineraryDuration; truncates, e.g. 90,500 ms gives 90.
 */
fun ItineraryEntity.getItineraryDurationInSeconds(): Long {
    return TimeUnit.MILLISECONDS.toSeconds(arrivalDate.toDateTime().millis - departureDate.toDateTime().millis)
}
