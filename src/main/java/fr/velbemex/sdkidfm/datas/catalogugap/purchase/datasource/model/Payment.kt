package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter below rejects bodies missing any of these five fields or holding null.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "basket")
    val basket: Basket,
    @Json(name = "cardId")
    val cardId: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "returnUrl")
    val returnUrl: String,
    @Json(name = "cancelUrl")
    val cancelUrl: String
)
