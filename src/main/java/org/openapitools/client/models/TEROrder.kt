package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
open class TEROrder (

    @Json(name = "commandId")
    open val commandId: kotlin.String,

    @Json(name = "travelId")
    open val travelId: kotlin.String,

    @Json(name = "offerId")
    open val offerId: kotlin.String?,

    @Json(name = "owner")
    open val owner: TEROwner,

    @Json(name = "ref")
    open val ref: TEROrderReference?,

    @Json(name = "itinerary")
    open val itinerary: Itinerary?,

    @Json(name = "distanceKm")
    open val distanceKm: kotlin.Int?,

    @Json(name = "terOrderItinerary")
    open val terOrderItinerary: TEROrderItinerary?,

    @Json(name = "tickets")
    open val tickets: kotlin.collections.List<TERTicket>?,

    @Json(name = "direction")
    open val direction: TERItineraryDirection?

) : Parcelable {

    // Copy of this order in which only the given fields are replaced
    @JvmOverloads
    fun copyGenerated(
        commandId: kotlin.String = this.commandId,
        travelId: kotlin.String = this.travelId,
        offerId: kotlin.String? = this.offerId,
        owner: TEROwner = this.owner,
        ref: TEROrderReference? = this.ref,
        itinerary: Itinerary? = this.itinerary,
        distanceKm: kotlin.Int? = this.distanceKm,
        terOrderItinerary: TEROrderItinerary? = this.terOrderItinerary,
        tickets: kotlin.collections.List<TERTicket>? = this.tickets,
        direction: TERItineraryDirection? = this.direction
    ): TEROrder = TEROrder(
        commandId = commandId,
        travelId = travelId,
        offerId = offerId,
        owner = owner,
        ref = ref,
        itinerary = itinerary,
        distanceKm = distanceKm,
        terOrderItinerary = terOrderItinerary,
        tickets = tickets,
        direction = direction
    )

    companion object {

        // Test factory. Only commandId, travelId and owner are non-null, so they get placeholders,
        // with owner taken from TEROwner's own test factory. Every nullable field defaults to
        // null. For example, defaultTestsConstructor(distanceKm = 12) gives an order with only
        // that optional field set.
        fun defaultTestsConstructor(
            commandId: kotlin.String = "commandId",
            travelId: kotlin.String = "travelId",
            offerId: kotlin.String? = null,
            owner: TEROwner = TEROwner.defaultTestsConstructor(),
            ref: TEROrderReference? = null,
            itinerary: Itinerary? = null,
            distanceKm: kotlin.Int? = null,
            terOrderItinerary: TEROrderItinerary? = null,
            tickets: kotlin.collections.List<TERTicket>? = null,
            direction: TERItineraryDirection? = null
        ) = TEROrder(
            commandId = commandId,
            travelId = travelId,
            offerId = offerId,
            owner = owner,
            ref = ref,
            itinerary = itinerary,
            distanceKm = distanceKm,
            terOrderItinerary = terOrderItinerary,
            tickets = tickets,
            direction = direction
        )
    }
}
