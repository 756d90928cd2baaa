package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentEntity(@SerializedName("idPaiement")
                         val id: String,
                         @SerializedName("referencePaiementPartenaire")
                         val referencePaiementPartenaire: String,
                         @SerializedName("type")
                         val type: String,
                         @SerializedName("etatPaiement")
                         val status: PaymentStatus,
                         @SerializedName("ticket")
                         val receipt: ReceiptEntity?,
                         @SerializedName("methodeTokenisation")
                         val methodeTokenisation: String?,
                         @SerializedName("tokenCarte")
                         val tokenCarte: String?,
                         @SerializedName("dossierVoyage")
                         val dossierVoyage: String,
                         @SerializedName("commercant")
                         val merchand: MerchandEntity?) : Serializable
