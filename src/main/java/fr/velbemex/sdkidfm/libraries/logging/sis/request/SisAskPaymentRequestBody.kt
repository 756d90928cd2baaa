package fr.velbemex.sdkidfm.libraries.logging.sis.request

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SisAskPaymentRequestBody(
    @Expose @SerializedName("basket") val basket: JsonObject,
    @Expose @SerializedName("cardId") var cardId: String,
    @Expose @SerializedName("email") var email: String,
    @Expose @SerializedName("returnUrl") var returnUrl: String,
    @Expose @SerializedName("cancelUrl") var cancelUrl: String
)
