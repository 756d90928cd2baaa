package com.velbemex.mmter.utils

import com.velbemex.mmter.domain.model.enums.SupportMats
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity

/**
 * Keeps every offer but removes its NFC quotations; an offer left with no quotations stays in the
 * list.
 */
fun List<OfferEntity>.returnCb2dOffers(): List<OfferEntity> {
    return this.map {
        it.copy(quotations = it.quotations.filter { quotation ->
            quotation.supportMat != SupportMats.NFC.code
        })
    }
}

/**
 * Keeps NFC offers, plus non-NFC offers strictly cheaper than nfcPrice; an equal price is dropped.
 */
fun List<OfferEntity>.returnNfcAndDiscountCb2dOffers(nfcPrice: Double): List<OfferEntity> {
    return this.filter {
        it.hasNfc() || (!it.hasNfc() && it.price < nfcPrice)
    }
}
