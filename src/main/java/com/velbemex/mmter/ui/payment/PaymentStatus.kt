package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

/**
 * Shares wire strings with PaymentOperationStatus but adds ECHEC, which that enum lacks.
 */
enum class PaymentStatus {
    @SerializedName("EN_COURS")
    inProgress,
    @SerializedName("VALIDE")
    valid,
    @SerializedName("ABANDONNE")
    abadoned,
    @SerializedName("REFUSE")
    refused,
    @SerializedName("ANNULE")
    canceled,
    @SerializedName("ECHEC")
    failed,
    @SerializedName("LITIGIEUX")
    litigious
}
