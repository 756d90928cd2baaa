package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required and must not be null. Unknown keys are skipped when reading.
 */
@JsonClass(generateAdapter = true)
data class OfferZone(
        @Json(name = "zoneId") val zoneId: String,
        @Json(name = "zoneLabel") val zoneLabel: String,
        @Json(name = "unitPrice") val unitPrice: Int
)
