package com.velbemex.mmter.data.v2.order.remote

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.OrderStatus
import com.velbemex.mmter.domain.model.v2.OrderItemEntity
import org.joda.time.DateTime

data class OrderResponse(
  @SerializedName("id") val id: String,
  @SerializedName("referenceCommande") val reference: String?,
  @SerializedName("nomReference") val referenceName: String?,
  @SerializedName("idCompteClient") val clientId: String? = null,
  @SerializedName("calypsoSerialNumber") val calypsoSerialNumber: String? = null,
  @SerializedName("dateCreation") val creationDate: DateTime?,
  @SerializedName("etat") val status: OrderStatus,
  @SerializedName("items") val orderItems: List<OrderItemEntity>,
  @SerializedName("total") val total: Int,
  @SerializedName("email") val email: String?,
  @SerializedName("seance") val sessionNumber: Int? = null
)
