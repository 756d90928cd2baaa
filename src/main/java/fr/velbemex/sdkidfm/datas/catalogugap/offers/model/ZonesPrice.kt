package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferZonePrice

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

/**
 * Copies the four fields one to one, with no conversion of price or VAT rate.
 */
fun OfferZonePrice.toZonesPrice() = ZonesPrice(
    zoneId = this.zoneId,
    zoneLabel = this.zoneLabel,
    unitPrice = this.unitPrice,
    vatRate = this.vatRate
)
