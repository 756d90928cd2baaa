package com.quavinia.sdkcommon.mpd.data.paymentmean.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MpdPaymentMeanRemote(
        @field:SerializedName("idMoyenPaiement") val paymentMeansId: String,
        @field:SerializedName("dateExpiration") val expirationDate: String,
        @field:SerializedName("numeroPorteurTronque") val cardNumber: String,
        @field:SerializedName("libelleTypeCarte") val cardType: String
) : Serializable
