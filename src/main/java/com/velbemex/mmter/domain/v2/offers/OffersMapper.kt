package com.velbemex.mmter.domain.v2.offers

import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.ui.quotation.QuotationUI
import com.velbemex.mmter.ui.quotation.models.OfferUi

/**
 * Nested lambdas in the quotation and via mappings exceed the nesting-depth rule, hence the
 * suppression.
 */
@Suppress("NestedBlockDepth")
fun OfferEntity.toUI() = OfferUi(
    id = id,
    region = region,
    offerId = offerId,
    serviceClass = serviceClass,
    quotations = quotations.map { q ->
        QuotationUI(
            isContingentProduct = q.isContingentProduct(),
            isGroup = q.isGroup(),
            price = q.price,
            productSaleTerms = q.product?.saleTerms,
            productLabelToDisplay = q.product?.labelToDisplay,
            usageStartingDate = q.usageStartingDate,
            usageEndingDate = q.usageEndingDate,
            isSubscription = q.direction == TravelType.ANY,
            outwardDate = q.outwardDate,
            inwardDate = q.inwardDate,
            quotationHolder = q.quotationHolder,
        )
    },
    zonesCombination = zonesCombination,
    journeyPrice = if (inwardItineraryDirectionId != null && inwardPrice != null) {
        // The inward price wins only when an inward itinerary id is also set; the null check above
        // keeps this !! from throwing.
        inwardPrice!!
    } else {
        // Otherwise use the outward price, falling back to price when it is null.
        outwardPrice ?: price
    },
    displayableVia = quotations.firstOrNull()
        ?.businessRelationshipVias
        ?.map { it.label }
        ?: businessRelationship?.businessRelationshipVias?.map { it.label }
        ?: emptyList(),
    order = order,
    isSecondClassOffer = isSecondClassOffer(),
    hasNFC = hasNfc(),
    businessRelationshipOrigin = businessRelationship?.businessRelationshipOrigin?.label,
    businessRelationshipDestination = businessRelationship?.businessRelationshipDestination?.label,
    transportEmissionCarbon = businessRelationship?.transportCarbonEmission,
)

/**
 * Keeps the input order; an empty list maps to an empty list.
 */
fun List<OfferEntity>.toUI() = map { offer ->
    offer.toUI()
}
