package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/** Réservation de l'utilisateur et composantes. */
@Parcelize
data class UserOrder(
        @Json(name = "pnrReferences")
        override val pnrReferences: List<String>,
        @Json(name = "outwardItinerary")
        override val outwardItinerary: org.openapitools.client.models.Itinerary?,
        @Json(name = "inwardItinerary")
        override val inwardItinerary: org.openapitools.client.models.Itinerary?,
        @Json(name = "passengers")
        override val passengers: List<org.openapitools.client.models.Passenger>?,
        @Json(name = "placements")
        override val placements: List<org.openapitools.client.models.Placement>?,
        @Json(name = "mtickets")
        override val mtickets: List<org.openapitools.client.models.MTicket>?,
        @Json(name = "operations")
        override val operations: List<org.openapitools.client.models.Operations>?,
        @Json(name = "fares")
        override val fares: List<org.openapitools.client.models.Fares>?,
        @Json(name = "source")
        override val source: org.openapitools.client.models.OrderSource?,
        @Json(name = "dematCards")
        override val dematCards: List<org.openapitools.client.models.OrderDematCard>?,
        @Json(name = "isNew")
        override val isNew: Boolean?,
        @Json(name = "isOption")
        override val isOption: Boolean?,
        @Json(name = "outwardPlaceABordImage")
        override val outwardPlaceABordImage: String?,
        @Json(name = "inwardPlaceABordImage")
        override val inwardPlaceABordImage: String?,
        @Json(name = "serverUid")
        val serverUid: String?,
        @Json(name = "creationDate")
        val creationDate: ZonedDateTime?
) : Order(pnrReferences, outwardItinerary, inwardItinerary, passengers, placements, mtickets, operations, fares, source, dematCards, isNew, isOption, outwardPlaceABordImage, inwardPlaceABordImage) {
// Builds an order in which only pnrReferences is non-null, and it is an empty list; every other
// field is null unless passed.
companion object {
/**
 * Arguments are passed by position, so their order must match the constructor. Several neighbours
 * share a type (the two itineraries, isNew and isOption, the two image strings), and swapping them
 * would still compile but fill the wrong fields.
 */
fun defaultTestsConstructor(
        pnrReferences: List<String> = emptyList(),
        outwardItinerary: org.openapitools.client.models.Itinerary? = null,
        inwardItinerary: org.openapitools.client.models.Itinerary? = null,
        passengers: List<org.openapitools.client.models.Passenger>? = null,
        placements: List<org.openapitools.client.models.Placement>? = null,
        mtickets: List<org.openapitools.client.models.MTicket>? = null,
        operations: List<org.openapitools.client.models.Operations>? = null,
        fares: List<org.openapitools.client.models.Fares>? = null,
        source: org.openapitools.client.models.OrderSource? = null,
        dematCards: List<org.openapitools.client.models.OrderDematCard>? = null,
        isNew: Boolean? = null,
        isOption: Boolean? = null,
        outwardPlaceABordImage: String? = null,
        inwardPlaceABordImage: String? = null,
        serverUid: String? = null,
        creationDate: ZonedDateTime? = null
) = UserOrder(pnrReferences, outwardItinerary, inwardItinerary, passengers, placements, mtickets, operations, fares, source, dematCards, isNew, isOption, outwardPlaceABordImage, inwardPlaceABordImage, serverUid, creationDate)
}
// Each parameter defaults to the current value, so any field not named keeps its value in the
// returned order. Java callers get overloads that drop trailing parameters only, so setting
// creationDate from Java means passing every earlier argument too.
@JvmOverloads
fun copyGenerated(
        pnrReferences: List<String> = this.pnrReferences,
        outwardItinerary: org.openapitools.client.models.Itinerary? = this.outwardItinerary,
        inwardItinerary: org.openapitools.client.models.Itinerary? = this.inwardItinerary,
        passengers: List<org.openapitools.client.models.Passenger>? = this.passengers,
        placements: List<org.openapitools.client.models.Placement>? = this.placements,
        mtickets: List<org.openapitools.client.models.MTicket>? = this.mtickets,
        operations: List<org.openapitools.client.models.Operations>? = this.operations,
        fares: List<org.openapitools.client.models.Fares>? = this.fares,
        source: org.openapitools.client.models.OrderSource? = this.source,
        dematCards: List<org.openapitools.client.models.OrderDematCard>? = this.dematCards,
        isNew: Boolean? = this.isNew,
        isOption: Boolean? = this.isOption,
        outwardPlaceABordImage: String? = this.outwardPlaceABordImage,
        inwardPlaceABordImage: String? = this.inwardPlaceABordImage,
        serverUid: String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate
) : UserOrder {
// Same positional order as the constructor. serverUid and creationDate are the two values not
// handed to Order, so they exist only on UserOrder.
return UserOrder(pnrReferences, outwardItinerary, inwardItinerary, passengers, placements, mtickets, operations, fares, source, dematCards, isNew, isOption, outwardPlaceABordImage, inwardPlaceABordImage, serverUid, creationDate)
}
}
