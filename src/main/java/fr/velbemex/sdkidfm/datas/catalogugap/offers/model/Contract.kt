package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Non-null properties must be present in the JSON; the nullable ones may be absent. Every nested
 * type must also be Serializable, or Java serialization of a Contract fails.
 */
@JsonClass(generateAdapter = true)
data class Contract(
    @Json(name = "networkId") val networkId: Int,
    @Json(name = "productId") val productId: Int,
    @Json(name = "description") val description: Description?,
    @Json(name = "itemCategory") val itemCategory: String,
    @Json(name = "productCategory") val productCategory: List<String>,
    @Json(name = "articleId") val articleId: Int,
    @Json(name = "titleOffer") val titleOffer: String,
    @Json(name = "unitPrice") val unitPrice: Int,
    @Json(name = "vatRate") val vatRate: Int,
    @Json(name = "datesZonesPrices") val datesZonesPrices: List<DatesZonesPrices>?,
    @Json(name = "counter") val counter: Counter?,
    @Json(name = "requiresAuth") val requiresAuth: Boolean,
    @Json(name = "customData") val customData: CustomDatas?
) : Serializable
