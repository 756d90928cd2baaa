package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * amount is carried as a string, not a number. contractAfterSaleOperationId and refundType may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class ContractToInvalidate(
    @Json(name = "cardId") val cardId: String,
    @Json(name = "contractId") val contractId: String,
    @Json(name = "extOrderId") val extOrderId: String,
    @Json(name = "contractAfterSaleOperationId") val contractAfterSaleOperationId: String?,
    @Json(name = "amount") val amount: String,
    @Json(name = "refundType") val refundType: String?
)
