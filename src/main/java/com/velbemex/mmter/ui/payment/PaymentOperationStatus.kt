package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

enum class PaymentOperationStatus {
    @SerializedName("EN_COURS")
    inProgress,
    @SerializedName("VALIDE")
    valid,
    @SerializedName("EN_COURS_ANNULATION")
    ongoingCancellation,
    @SerializedName("LITIGIEUX")
    litigious,
    @SerializedName("REFUSE")
    refused,
    @SerializedName("ABANDONNE")
    abadoned,
    @SerializedName("ANNULE")
    canceled,
    @SerializedName("TRANSACTION_INEXISTANTE")
    nonExistentTransaction
}
