package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is a String, so serialization needs nothing further. Keys follow the server's French
 * names, not the property names.
 */
data class PaymentStoreEntity(@SerializedName("codeUNI")
                              val pointOfSaleUNICode: String,
                              @SerializedName("commune")
                              val town: String,
                              @SerializedName("departement")
                              val department: String,
                              @SerializedName("enseigne")
                              val storeName: String,
                              @SerializedName("idCommercant")
                              val sellerId: String,
                              @SerializedName("numRecette")
                              val receipeNumber: String) : Serializable
