package com.velbemex.mmter.data.v2.commercialcard.remote

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData

data class SearchCommercialCardsV2Response(
    val dateHeureExport: String? = null,
    val regions: List<Region>
) {
    data class Region(
        @SerializedName("libelleRegion") val regionLabel: String,
        @SerializedName("trigrammeRegion") val regionTrigram: String,
        @SerializedName("cartesCommerciales") val commercialCards: List<CommercialCardData>?
    )
}
