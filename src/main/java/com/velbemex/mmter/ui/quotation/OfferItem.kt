package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.ui.quotation.models.OfferUi

import kotlin.jvm.JvmStatic

data class OfferItem(val offer: OfferUi, val isSelected: Boolean) {

    companion object {

        /**
         * Keeps input order. A null id selects nothing, and every offer whose id matches is
         * selected.
         */
        @JvmStatic
        fun from(offers: List<OfferUi>, selectedOrderId: String?): List<OfferItem> {
            val items: MutableList<OfferItem> = ArrayList(offers.size)
            offers.forEach { offer ->
                items.add(OfferItem(offer, selectedOrderId?.let { offer.id == it } ?: false))
            }
            return items
        }
    }
}
