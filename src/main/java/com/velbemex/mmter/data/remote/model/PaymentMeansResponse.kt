package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.paymentmeans.PaymentMeanEntity

/**
 * Gson reads the list of payment means from "moyensPaiement".
 */
data class PaymentMeansResponse(
    @SerializedName("moyensPaiement")
    val paymentMeans: List<PaymentMeanEntity>)
