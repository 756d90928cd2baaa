package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.Itineraries
import java.io.Serializable

data class MaterializedTravelEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: TravelResponseType,
    @SerializedName("validiteGeographique")
    val geographicalValidity: GeographicalValidityEntity?,
    @SerializedName("validiteTemporelle")
    val timeValidity: TimeValidityEntity?,
    @SerializedName("libelle")
    val label: String?,
    @SerializedName("montantTotal")
    val totalAmount: Int,
    @SerializedName("itineraires")
    val itineraries: Itineraries?,
    @SerializedName("titresAller")
    val outwardTicket: List<TicketEntity>?,
    @SerializedName("titresRetour")
    val inwardTicket: List<TicketEntity>?,
    @SerializedName("titresAllerRetour")
    val roundTripTicket: List<TicketEntity>?,
    @SerializedName("titres")
    val productTicket: List<TicketEntity>?
) : Serializable {

    /**
     * Joins all four ticket lists whatever the type, in outward, inward, round-trip, product
     * order; null lists add nothing.
     */
    fun getTicketIds(travel: MaterializedTravelEntity): List<String> {
        val tickets = travel.outwardTicket.orEmpty() + travel.inwardTicket.orEmpty() + travel.roundTripTicket.orEmpty() + travel.productTicket.orEmpty()
        return tickets.map { it.id }
    }

    fun isCatalog(): Boolean = type == TravelResponseType.PRODUCT

    /**
     * Counts only the tickets that match the type, so two outward tickets on ITINETARIES give
     * true.
     */
    fun isMultiPax(): Boolean = tickets(true).size > 1

    /**
     * Decided from the itineraries alone, not from which ticket lists are filled.
     */
    fun isRoundTrip(): Boolean = itineraries?.inwardItinerary != null

    fun tickets(): List<TicketEntity> {
        return when (type) {
            TravelResponseType.ITINETARIES -> outwardTicket.orEmpty() + inwardTicket.orEmpty()
            TravelResponseType.ROUNDTRIPMANDATORYITINETARIES -> roundTripTicket.orEmpty()
            TravelResponseType.PRODUCT -> productTicket.orEmpty()
        }
    }

    /**
     * The flag only splits ITINETARIES; other types return the same list either way.
     */
    fun tickets(outward: Boolean): List<TicketEntity> {
        return when (type) {
            TravelResponseType.ITINETARIES -> if (outward) outwardTicket.orEmpty() else inwardTicket.orEmpty()
            TravelResponseType.ROUNDTRIPMANDATORYITINETARIES -> roundTripTicket.orEmpty()
            TravelResponseType.PRODUCT -> productTicket.orEmpty()
        }
    }
}
