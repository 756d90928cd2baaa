package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import java.io.Serializable

/**
 * Both parts are nullable, so the ticket list may be null rather than empty.
 */
data class MaterializedOrderEntity(

    @SerializedName("commande")
    val order: OrderEntity?,

    @SerializedName("informationsTitres")
    val ticketsInformations: List<TicketInformationEntity>?

) : Serializable
