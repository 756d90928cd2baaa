package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields may be missing from the response; Gson then leaves them null.
 */
data class MpdFinalizeOrderRemote(

    @SerializedName("statut")
    val status: MpdOrderStatus,

    @SerializedName("raison")
    val reason: String?,

    @SerializedName("operationPaiement")
    val paymentOperation: MpdOrderPaymentOperation?,

    @SerializedName("boutiquePaiement")
    val paymentStore: MpdOrderPaymentStore?
)
