package com.quavinia.sdkcommon.mpd.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson reads "urlIhmPaiement". Serializable allows passing it through Intent extras or Bundles.
 */
data class WebPaymentInfo(
    @SerializedName("urlIhmPaiement")
    val paymentUrlIhm: String
) : Serializable
