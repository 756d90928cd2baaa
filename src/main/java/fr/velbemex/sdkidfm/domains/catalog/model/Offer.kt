package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails on missing or null non-null fields; only availableZones and
 * availableDates may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Offer(
    @Json(name = "title")
    val title: String,
    @Json(name = "shortDesc")
    val shortDesc: String,
    @Json(name = "longDesc")
    val longDesc: String,
    @Json(name = "type")
    val type: OfferType,
    @Json(name = "quantity")
    val quantity: OfferQuantity,
    @Json(name = "unitPrice")
    val unitPrice: Int,
    @Json(name = "networkId")
    val networkId: Int,
    @Json(name = "productId")
    val productId: Int,
    @Json(name = "itemCategory")
    val itemCategory: String,
    @Json(name = "productCategory")
    val productCategory: List<String>,
    @Json(name = "articleId")
    val articleId: Int,
    @Json(name = "availableZones")
    val availableZones: List<List<OfferZone>>?,
    @Json(name = "availableDates")
    val availableDates: List<List<OfferDateValidity>>?,
    @Json(name = "requiresAuth")
    val requiresAuth: Boolean
)
