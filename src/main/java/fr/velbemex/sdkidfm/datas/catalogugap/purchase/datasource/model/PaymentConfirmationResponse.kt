package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both ids are required; absent or null values fail parsing.
 */
@JsonClass(generateAdapter = true)
data class PaymentConfirmationResponse(
    @Json(name = "extOrderId")
    val extOrderId: String,
    @Json(name = "operationId")
    val operationId: String
)
