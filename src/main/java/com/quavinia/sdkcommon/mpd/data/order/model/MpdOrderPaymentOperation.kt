package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class MpdOrderPaymentOperation(
    @SerializedName("statut")
    val status: MpdOrderPaymentOperationStatus,
    @SerializedName("montant")
    val amountInCent: Int,
    @SerializedName("numAuthorisation")
    val authorizationNum: String?,
    @SerializedName("truncNumCB")
    val truncatedCBNum: String?,
    @SerializedName("datePaiement")
    val paymentDate: DateTime,
    @SerializedName("numTransaction")
    val transactionNumber: String,
    @SerializedName("idOperation")
    val operationId: String
) : Serializable {
    /**
     * Divides by a Double, so cents are not truncated: 1250 gives 12.5, and 5 gives 0.05.
     */
    val amount get() = amountInCent / 100.0
}
