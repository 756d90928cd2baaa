package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required. A missing key or a JSON null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Basket(
    @Json(name = "totalAmount") val totalAmount: Int,
    @Json(name = "items") val items: List<Item>
)
