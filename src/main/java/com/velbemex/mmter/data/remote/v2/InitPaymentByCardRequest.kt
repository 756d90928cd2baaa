package com.velbemex.mmter.data.remote.v2

import com.google.gson.annotations.SerializedName

/**
 * Unless the caller passes false, the request always asks to save the payment method.
 */
data class InitPaymentByCardRequest(
    @SerializedName("montant")
    var price: Int,
    @SerializedName("urlRedirection")
    var urlRedirection: String,
    @SerializedName("enregistrerMoyenPaiement")
    var enregistrerMoyenPaiement: Boolean = true
)
