package com.velbemex.mmter.domain.v2.offers.models

import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import org.joda.time.DateTime
import java.io.Serializable

data class TravelInfo(
    val travelerList: List<TravelerEntity>,
    val outwardOffer: OfferEntity,
    val inwardOffer: OfferEntity?,
    val productReferenceDate: DateTime
) : Serializable {
    fun getTravelQuotationHolders(): Travelers {
        val outwardQuotationHolders = outwardOffer.getQuotationHolders(travelerList)
        val inwardQuotationHolders =
            inwardOffer?.getQuotationHolders(travelerList) ?: listOf<TravelerEntity>()

        // Keeps only travelers holding a quotation on either leg, in travelerList order. A missing
        // inward offer adds no holders.
        return Travelers(travelerList.toMutableList().apply {
            retainAll(listOf(outwardQuotationHolders, inwardQuotationHolders).flatten().toSet())
        })
    }
}
