package com.velbemex.mmter.ui.common.utils

import com.velbemex.mmter.domain.v2.offers.models.OfferEntity

/**
 * True as soon as one offer has NFC; an empty list gives false.
 */
fun List<OfferEntity>.containsNfc(): Boolean = any { it.hasNfc() }
