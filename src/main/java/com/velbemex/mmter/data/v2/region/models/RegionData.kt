package com.velbemex.mmter.data.v2.region.models

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData

/**
 * A region owns its commercial cards, which the mapper converts in list order.
 */
data class RegionData(
    val regionLabel: String,
    val regionTrigram: String,
    val commercialCards: List<CommercialCardData>
)
