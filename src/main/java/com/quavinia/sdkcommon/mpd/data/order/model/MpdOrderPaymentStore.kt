package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * salesPointId is the only nullable field, so codeUNI is the one key callers must expect to be
 * null.
 */
data class MpdOrderPaymentStore(
    @SerializedName("idCommercant")
    val sellerId: String,

    @SerializedName("enseigne")
    val companyName: String,

    @SerializedName("commune")
    val municipality: String,

    @SerializedName("departement")
    val department: String,

    @SerializedName("codeUNI")
    val salesPointId: String?
) : Serializable
