package com.velbemex.mmter.domain.v2.order.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.OrderStatus
import com.velbemex.mmter.domain.model.v2.OrderItemEntity
import org.joda.time.DateTime
import java.io.Serializable

data class OrderEntity
(
        @SerializedName("id")
        val id: String,
        @SerializedName("referenceCommande")
        val reference: String?,
        @SerializedName("nomReference")
        val referenceName: String?,
        @SerializedName("idCompteClient")
        val clientId: String?,
        @SerializedName("dateCreation")
        val creationDate: DateTime?,
        @SerializedName("etat")
        val status: OrderStatus,
        @SerializedName("items")
        val orderItems: List<OrderItemEntity>,
        @SerializedName("total")
        val total: Double,
        @SerializedName("email")
        val email: String?,
        @SerializedName("seance")
        val sessionNumber: Int?
) : Serializable
{
    fun containGroupOffer(): Boolean
    {
        // True if any offer of any item is a group offer.
        return orderItems.any { it.proposition.offers.any { it.isGroup() } }
    }

    fun containsObsoleteTravels(): Boolean
    {
        // Only travel products are checked, and only by their outward itinerary.
        return orderItems.any { it.isTravelProduct() && it.proposition.itineraries?.outwardItinerary!!.isObsolete }
    }

    fun getTicketCount(): Int
    {
        // Sums quotations across every offer of every item: offers with 2 and 3 quotations give 5.
        return orderItems.flatMap { it.proposition.offers }.map { it.quotations.size }.fold(0) { a, b -> a + b }
    }


    fun hasNfc(): Boolean{
        return orderItems.flatMap { it.proposition.offers }.any{it.hasNfc()}
    }

}
