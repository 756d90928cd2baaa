package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key is redirectURL, while the property is spelled redirectUrl.
 */
@JsonClass(generateAdapter = true)
data class PaymentResponse(
    @Json(name = "redirectURL")
    val redirectUrl: String,
    @Json(name = "paymentToken")
    val paymentToken: String
)
