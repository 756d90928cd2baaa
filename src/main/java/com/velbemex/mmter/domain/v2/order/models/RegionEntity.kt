package com.velbemex.mmter.domain.v2.order.models

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import java.io.Serializable

/**
 * Java serialization needs every CommercialCardData in the list to be serializable too.
 */
data class RegionEntity (
    val regionLabel: String,
    val regionTrigram: String,
    val commercialCards: List<CommercialCardData>
) : Serializable
