package com.velbemex.mmter.domain.v2.paymentmeans

import com.google.gson.annotations.SerializedName

/**
 * JSON keys stay in French; only the id is declared non-null.
 */
data class PaymentMeanEntity(
    @SerializedName("idMoyenPaiement") val paymentMeanId: String,
    @SerializedName("dateExpiration") val expirationDate: String?,
    @SerializedName("numeroPorteurTronque") val cardId: String?,
    @SerializedName("libelleTypeCarte") val cardType: String?
)
