@file:JvmName("OfferEntityKt")

package com.velbemex.mmter.domain.v2.offers.models

import java.util.Collections

fun List<OfferEntity>.findbyId(id: String): OfferEntity? = this.firstOrNull { it.id == id }

fun List<OfferEntity>.bestOfferPrice(): Double? = when {
    // An empty list yields 0.0 rather than null, so it reads the same as a real zero price.
    this.isEmpty() -> 0.toDouble()
    else -> {
        // Sorts the list in place by journey price, offers without a price last
        Collections.sort(this) { o1, o2 ->
            (o1?.journeyPrice?.let { price -> o2?.journeyPrice?.let { price.compareTo(it) } ?: -1 } ?: 1)
        }
        this[0].journeyPrice
    }
}
