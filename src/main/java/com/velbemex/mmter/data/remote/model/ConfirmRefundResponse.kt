package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by the JSON keys and ignores Kotlin nullability, so a missing key can leave a
 * non-null field null.
 */
data class ConfirmRefundResponse(
        @SerializedName("numeroCarteBancaire") val numeroCarteBancaire: String,
        @SerializedName("totalMontantsTitres") val totalMontantsTitres: Int,
        @SerializedName("totalMontantsRembourses") val totalMontantsRembourses: Int,
        @SerializedName("totalMontantsRetenues") val totalMontantsRetenues: Int,

        @SerializedName("titresRembourses") val titresRembourses: List<TicketConfirmRefund>
) {

    data class TicketConfirmRefund(
            @SerializedName("idTitre") val idTitre: String,
            @SerializedName("montantARembourser") val montantARembourser: Int,
            @SerializedName("montantRetenue") val montantRetenue: Int,
            @SerializedName("montantTitre") val montantTitre: Int
    )
}
