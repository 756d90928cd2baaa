package com.velbemex.mmter.data.remote.v2

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.v2.OrderItemEntity

/**
 * Every field is nullable with a default, so a missing key in the response leaves it null. Callers
 * must handle that. The annotations keep the wire names when properties are renamed.
 */
data class AddOrderItemResponse(
    @SerializedName("calypsoSerialNumber")
    val calypsoSerialNumber: String? = null,
    @SerializedName("dateCreation")
    val creationDate: String? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("importedFromV1")
    val importedFromV1: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("seance")
    val seance: Int? = null,
    @SerializedName("referenceCommande")
    val orderReference: Int? = null,
    @SerializedName("etat")
    val status: String? = null,
    @SerializedName("items")
    val items: List<OrderItemEntity>? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("idCompteClient")
    val customerAccountId: String? = null,
)
