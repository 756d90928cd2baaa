package com.velbemex.mmter.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class PaymentOperation @JvmOverloads constructor(
    @SerializedName("idOperationPaiement")
    val paymentOperationId: String? = null,
    @SerializedName("idMarchand")
    val sellerId: String,
    @SerializedName("idTransaction")
    val transactionId: Int,
    @SerializedName("montantTransaction")
    val transactionAmount: Double,
    @SerializedName("statut")
    val status: String? = null,
    @SerializedName("truncNumCB")
    val truncatedCBNumber: String,
    @SerializedName("numAuthorisation")
    val authorizationNumber: String,
    @SerializedName("dateTransaction")
    val transactionDate: DateTime,
    @SerializedName("enseigne")
    val companyName: String? = null,
    @SerializedName("commune")
    val municipality: String? = null,
    @SerializedName("departement")
    val department: String? = null,
    @SerializedName("numSeance")
    val sessionNumber: String? = null,
    @SerializedName("codeUni")
    val salePointId: String? = null,
    @SerializedName("dv")
    val pnrReference: String? = null
) : Serializable
