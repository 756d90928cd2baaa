package com.velbemex.mmter.ui.itinerary.models

import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import java.io.Serializable
import org.joda.time.DateTime

data class ItineraryUi(
    val serviceClass: ServiceClassEnum?,
    val arrivalDate: DateTime,
    val departureDate: DateTime,
    val itineraryDuration: Long,
    val origin: LocalityEntity,
    val destination: LocalityEntity,
    val segments: List<SegmentUi>,
    val itineraryId: Int?,
    val itineraryDirectionId: String
) : Serializable {
    /**
     * Number of changes between segments: 3 segments give 2 changes. An empty segment list gives
     * -1.
     */
    val changeNumber: Int
        get() = segments.size - 1

    /**
     * Only the first segment is checked. An empty list gives false.
     */
    fun hasSegmentation() = segments.firstOrNull()?.segmentation != null
}
