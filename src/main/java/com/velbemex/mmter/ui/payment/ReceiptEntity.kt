package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Gson reads each JSON key from the annotation strings, so keep them unchanged. Only
 * numeroTransaction is nullable. Java serialization also requires Joda DateTime to be
 * Serializable.
 */
data class ReceiptEntity(
    @SerializedName("idMarchand") val idMarchand: String,
    @SerializedName("nomMarchand") val nomMarchand: String,
    @SerializedName("typePaiement") val typePaiement: String,
    @SerializedName("montant") val montant: Int,
    @SerializedName("marqueCarte") val marqueCarte: String,
    @SerializedName("numeroCarteTronque") val numeroCarteTronque: String,
    @SerializedName("modeUsage") val modeUsage: String,
    @SerializedName("idTransaction") val idTransaction: String,
    @SerializedName("numeroTransaction") val numeroTransaction: String?,
    @SerializedName("dateTransaction") val dateTransaction: DateTime,
    @SerializedName("numeroAutorisation") val numeroAutorisation: String) : Serializable
