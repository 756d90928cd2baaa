package com.velbemex.mmter.ui.common

import com.velbemex.mmter.domain.model.isEmpty
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity

/**
 * Returns null for a null itinerary and throws on empty segments. The copy shares the same segment
 * objects, so the source itinerary changes too.
 */
fun TerActivity.fixItinerary(itinerary: ItineraryEntity?, id: Int, itineraryDirectionId: String): ItineraryEntity? {
    return itinerary?.run {
        copy(
                itineraryId = id,
                destination = segments.last().destination,
                origin = segments.first().origin,
                itineraryDirectionId = itineraryDirectionId,
                segments = segments.also {
                    // Empty segmentations are dropped
                    it.forEach { segmentEntity -> if (segmentEntity.segmentation?.isEmpty() == true) segmentEntity.segmentation = null }
                },
        )
    }
}
