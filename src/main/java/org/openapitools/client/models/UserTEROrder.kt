package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Only serverUid and creationDate belong to this class alone. The other ten properties override
 * TEROrder members and are passed to its constructor by position, so reordering TEROrder's
 * parameters could silently swap same-typed values such as commandId and travelId.
 */
@Parcelize
@AutogenerateCopy
data class UserTEROrder(
    @Json(name = "commandId") override val commandId: String,
    @Json(name = "travelId") override val travelId: String,
    @Json(name = "offerId") override val offerId: String?,
    @Json(name = "owner") override val owner: TEROwner,
    @Json(name = "ref") override val ref: TEROrderReference?,
    @Json(name = "itinerary") override val itinerary: Itinerary?,
    @Json(name = "distanceKm") override val distanceKm: Int?,
    @Json(name = "terOrderItinerary") override val terOrderItinerary: TEROrderItinerary?,
    @Json(name = "tickets") override val tickets: List<TERTicket>?,
    @Json(name = "direction") override val direction: TERItineraryDirection?,
    @Json(name = "serverUid") val serverUid: String?,

    @Json(name = "creationDate") val creationDate: ZonedDateTime?
) : TEROrder(
    commandId,
    travelId,
    offerId,
    owner,
    ref,
    itinerary,
    distanceKm,
    terOrderItinerary,
    tickets,
    direction
) {
    companion object {
        /**
         * Fills the three non-null fields (commandId, travelId, owner) with placeholders and
         * leaves every nullable field null, so tests name only the arguments they check.
         */
        fun defaultTestsConstructor(
            commandId: String = "commandId",
            travelId: String = "travelId",
            offerId: String? = null,
            owner: TEROwner = TEROwner.defaultTestsConstructor(),
            ref: TEROrderReference? = null,
            itinerary: Itinerary? = null,
            distanceKm: Int? = null,
            terOrderItinerary: TEROrderItinerary? = null,
            tickets: List<TERTicket>? = null,
            direction: TERItineraryDirection? = null,
            serverUid: String? = null,
            creationDate: ZonedDateTime? = null,
        ) = UserTEROrder(
            commandId = commandId,
            travelId = travelId,
            offerId = offerId,
            owner = owner,
            ref = ref,
            itinerary = itinerary,
            distanceKm = distanceKm,
            terOrderItinerary = terOrderItinerary,
            tickets = tickets,
            direction = direction,
            serverUid = serverUid,
            creationDate = creationDate,
        )
    }
}
