package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi builds the adapter for this class. All four fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class ZonesPrice(
    @Json(name = "zoneId")
    val zoneId: String,
    @Json(name = "zoneLabel")
    val zoneLabel: String,
    @Json(name = "unitPrice")
    val unitPrice: Int,
    @Json(name = "vatRate")
    val vatRate: Int
) : Serializable
