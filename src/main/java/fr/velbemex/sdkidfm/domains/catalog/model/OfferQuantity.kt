package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferQuantity(
        @Json(name = "quantityMin") val quantityMin: Int,
        @Json(name = "quantityMax") val quantityMax: Int,
        @Json(name = "quantityStep") val quantityStep: Int
) {
    /**
     * Empty only when all three are zero; a zero minimum with a nonzero maximum or step is not
     * empty.
     */
    fun isEmpty(): Boolean {
        return quantityMin == 0 && quantityMax == 0 && quantityStep == 0
    }
}
