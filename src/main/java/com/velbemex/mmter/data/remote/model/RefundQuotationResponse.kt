package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills these fields by reflection, so a key absent from the JSON still leaves null in a
 * non-null property.
 */
data class RefundQuotationResponse(
    @SerializedName("emailDestinataireParDefaut")
    val emailDestinataireParDefaut: String,
    @SerializedName("numeroCarteBancaire")
    val numeroCarteBancaire: String?,
    @SerializedName("totalMontantsTitres")
    val totalMontantsTitres: Int,
    @SerializedName("totalMontantsARembourser")
    val totalMontantsARembourser: Int,
    @SerializedName("totalMontantsRetenues")
    val totalMontantsRetenues: Int,
    @SerializedName("titresDevisRemboursement")
    val titresDevisRemboursement: List<TicketRefundQuotation>
) : Serializable {

    /**
     * Must stay Serializable, or Java serialization of the enclosing response fails on this list.
     */
    data class TicketRefundQuotation(
        @SerializedName("idTitre")
        val idTitre: String,
        @SerializedName("montantARembourser")
        val montantARembourser: Int,
        @SerializedName("montantRetenue")
        val montantRetenue: Int,
        @SerializedName("montantTitre")
        val montantTitre: Int
    ) : Serializable
}
