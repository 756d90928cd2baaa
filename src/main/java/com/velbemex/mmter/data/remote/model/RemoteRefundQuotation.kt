package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this without calling the constructor, so a missing key leaves an Int at 0 rather
 * than failing, and the "= null" defaults are not applied. The error is looked up under both
 * English and French keys, so either pair may hold it.
 */
data class RemoteRefundQuotation(
    @SerializedName("numeroCarteBancaire")
    val cardsNumber: String?,
    @SerializedName("emailDestinaireParDefaut")
    val emailDestination: String?,
    @SerializedName("titres")
    val titles: List<Title>?,
    @SerializedName("titresRembourses")
    val titlesRefunded: List<TitleRefunded>?,
    @SerializedName("totalMontantsARembourser")
    val totalMontantsARembourser: Int,
    @SerializedName("totalMontantsRembourses")
    val totalMontantsRembourses: Int?,
    @SerializedName("totalMontantsRetenues")
    val totalMontantsRetenues: Int,
    @SerializedName("totalMontantsTitres")
    val totalMontantsTitres: Int,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("codeErreur")
    val codeErreur: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("msgErreur")
    val msgErreur: String? = null
) : Serializable {

    /**
     * Must stay Serializable, or serializing the parent quotation fails.
     */
    data class Title(
        @SerializedName("idTitre")
        val idTitle: String,
        @SerializedName("montantARembourser")
        val amountRepay: Int,
        @SerializedName("montantTitre")
        val amountTitle: Int,
        @SerializedName("montantRetenue")
        val amountHold: Int
    ) : Serializable

    /**
     * amountRepay here reads "montantRembourse" (already refunded), not "montantARembourser" as in
     * Title.
     */
    data class TitleRefunded(
        @SerializedName("idTitre")
        val idTitle: String,
        @SerializedName("montantRembourse")
        val amountRepay: Int,
        @SerializedName("montantTitre")
        val amountTitle: Int,
        @SerializedName("montantRetenue")
        val amountHold: Int
    ) : Serializable

}
