package com.quavinia.sdkcommon.mpd.data.paymentmean.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper whose only field is the list under moyensPaiement.
 */
data class MpdPaymentMeansRemote(
        @field:SerializedName("moyensPaiement") val paymentMeans: List<MpdPaymentMeanRemote>
)
