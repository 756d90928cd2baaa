package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the annotated strings, not the constant names, so a constant can be
 * renamed without changing the JSON.
 */
enum class MpdOrderPaymentOperationStatus {
    @SerializedName("EN_COURS")
    UNDERWAY,

    @SerializedName("VALIDE")
    VALID,

    @SerializedName("EN_COURS_ANNULATION")
    CANCELLATION_UNDERWAY,

    @SerializedName("LITIGIEUX")
    LITIGIOUS,

    @SerializedName("REFUSE")
    REFUSED,

    @SerializedName("ABANDONNE")
    ABANDONED,

    @SerializedName("ANNULE")
    CANCELED,

    @SerializedName("TRANSACTION_INEXISTANTE")
    NON_EXISTENT_TRANSACTION
}
