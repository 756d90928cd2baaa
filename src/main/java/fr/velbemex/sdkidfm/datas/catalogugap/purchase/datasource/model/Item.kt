package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * zoneId and both validity dates default to null. ItemJsonAdapter passes a bit mask telling the
 * constructor which of them to default.
 */
@JsonClass(generateAdapter = true)
data class Item(
  @param:Json(name = "articleId") val articleId: Int,
  @param:Json(name = "productId") val productId: Int,
  @param:Json(name = "networkId") val networkId: Int,
  @param:Json(name = "quantity") val quantity: Int,
  @param:Json(name = "itemCategory") val itemCategory: String,
  @param:Json(name = "productCategory") val productCategory: List<String>,
  @param:Json(name = "zoneId") val zoneId: String? = null,
  @param:Json(name = "validityStartingDate") val validityStartingDate: String? = null,
  @param:Json(name = "validityEndingDate") val validityEndingDate: String? = null
)
