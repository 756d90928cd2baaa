package com.velbemex.mmter.domain.model.enums

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class FinalizationErrorReason {
    @SerializedName("STATUT_COMMANDE_INCOHERENT")
    ORDER_STATUS_INCOHERENT,
    @SerializedName("STATUT_OPERATION_PAIEMENT_INCOHERENT")
    PAYMENT_OPERATION_STATUS_INCOHERENT,
    @SerializedName("PAIEMENT_ABANDONNE")
    PAYMENT_CANCELLED,
    @SerializedName("PAIEMENT_REFUSE")
    PAYMENT_REFUSED,
    @SerializedName("MATERIALISATION_KO_ANNULATION_OK")
    MATERIALIZATION_KO_CANCEL_OK,
    @SerializedName("MATERIALISATION_KO_ANNULATION_KO")
    MATERIALIZATION_KO_CANCEL_KO,
    @SerializedName("MATERIALISATION_KO_ANNULATION_INCONNU")
    MATERIALIZATION_KO_CANCEL_UNKNOWN,
    @SerializedName("MATERIALISATION_KO_ANNULATION_TRANSACTION_INEXISTANTE")
    MATERIALIZATION_KO_TRUNC_NOT_FOUND,
    TECHNICAL_ERROR;

    override fun toString(): String {
        return Gson().toJson(this).replace("\"", "")
    }
}
