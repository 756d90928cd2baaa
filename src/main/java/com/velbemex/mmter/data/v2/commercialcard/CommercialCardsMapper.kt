package com.velbemex.mmter.data.v2.commercialcard

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.domain.model.CommercialCard

/**
 * A default card gets a null codeCarte, while libelleCarte always keeps cardLabel.
 */
fun CommercialCardData.domain(isDefault: Boolean): CommercialCard = CommercialCard.builder()
    .droitNational(nationalRight)
    .codeCarte(if (isDefault) null else cardLabel)
    .libelleCarte(cardLabel)
    .build()
