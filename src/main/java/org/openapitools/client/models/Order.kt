package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property to the Parcel, so adding, removing or
 * reordering a property changes the parcel layout. pnrReferences is the only non-nullable
 * property, so every path that builds an Order must supply a list, even an empty one.
 */
@Parcelize
open class Order (

    @Json(name = "pnrReferences")
    open val pnrReferences: kotlin.collections.List<kotlin.String>,

    @Json(name = "outwardItinerary")
    open val outwardItinerary: org.openapitools.client.models.Itinerary?,

    @Json(name = "inwardItinerary")
    open val inwardItinerary: org.openapitools.client.models.Itinerary?,

    @Json(name = "passengers")
    open val passengers: kotlin.collections.List<org.openapitools.client.models.Passenger>?,

    @Json(name = "placements")
    open val placements: kotlin.collections.List<org.openapitools.client.models.Placement>?,

    @Json(name = "mtickets")
    open val mtickets: kotlin.collections.List<org.openapitools.client.models.MTicket>?,

    @Json(name = "operations")
    open val operations: kotlin.collections.List<org.openapitools.client.models.Operations>?,

    @Json(name = "fares")
    open val fares: kotlin.collections.List<org.openapitools.client.models.Fares>?,

    @Json(name = "source")
    open val source: org.openapitools.client.models.OrderSource?,

    @Json(name = "dematCards")
    open val dematCards: kotlin.collections.List<org.openapitools.client.models.OrderDematCard>?,

    @Json(name = "isNew")
    open val isNew: kotlin.Boolean?,

    @Json(name = "isOption")
    open val isOption: kotlin.Boolean?,

    @Json(name = "outwardPlaceABordImage")
    open val outwardPlaceABordImage: kotlin.String?,

    @Json(name = "inwardPlaceABordImage")
    open val inwardPlaceABordImage: kotlin.String?

): Parcelable {
    /**
    * Make a copy of this object with given properties.
    */
    @JvmOverloads
    fun copyGenerated(
        pnrReferences: kotlin.collections.List<kotlin.String> = this.pnrReferences,
        outwardItinerary: org.openapitools.client.models.Itinerary? = this.outwardItinerary,
        inwardItinerary: org.openapitools.client.models.Itinerary? = this.inwardItinerary,
        passengers: kotlin.collections.List<org.openapitools.client.models.Passenger>? = this.passengers,
        placements: kotlin.collections.List<org.openapitools.client.models.Placement>? = this.placements,
        mtickets: kotlin.collections.List<org.openapitools.client.models.MTicket>? = this.mtickets,
        operations: kotlin.collections.List<org.openapitools.client.models.Operations>? = this.operations,
        fares: kotlin.collections.List<org.openapitools.client.models.Fares>? = this.fares,
        source: org.openapitools.client.models.OrderSource? = this.source,
        dematCards: kotlin.collections.List<org.openapitools.client.models.OrderDematCard>? = this.dematCards,
        isNew: kotlin.Boolean? = this.isNew,
        isOption: kotlin.Boolean? = this.isOption,
        outwardPlaceABordImage: kotlin.String? = this.outwardPlaceABordImage,
        inwardPlaceABordImage: kotlin.String? = this.inwardPlaceABordImage
    ) : Order {
        // Any argument left out falls back to this instance's value. The same list and object
        // references are passed on, so the copy shares them with the original. Order is an open
        // class rather than a data class, so there is no generated copy(); this method fills that
        // role. JvmOverloads lets Java callers omit trailing arguments.
        return Order(
            pnrReferences = pnrReferences, outwardItinerary = outwardItinerary, inwardItinerary = inwardItinerary,
            passengers = passengers, placements = placements, mtickets = mtickets,
            operations = operations, fares = fares, source = source,
            dematCards = dematCards, isNew = isNew, isOption = isOption,
            outwardPlaceABordImage = outwardPlaceABordImage, inwardPlaceABordImage = inwardPlaceABordImage
        )
    }

    companion object {
        
        /**
         * This builds an Order while naming only the fields a caller cares about. Every nullable
         * field defaults to null, and pnrReferences defaults to listOf() to satisfy its non-null
         * type. For example, defaultTestsConstructor(isNew = true) gives an empty pnrReferences
         * list and null everywhere else.
         */
        fun defaultTestsConstructor(
            pnrReferences: kotlin.collections.List<kotlin.String> = listOf(),
            outwardItinerary: org.openapitools.client.models.Itinerary? = null,
            inwardItinerary: org.openapitools.client.models.Itinerary? = null,
            passengers: kotlin.collections.List<org.openapitools.client.models.Passenger>? = null,
            placements: kotlin.collections.List<org.openapitools.client.models.Placement>? = null,
            mtickets: kotlin.collections.List<org.openapitools.client.models.MTicket>? = null,
            operations: kotlin.collections.List<org.openapitools.client.models.Operations>? = null,
            fares: kotlin.collections.List<org.openapitools.client.models.Fares>? = null,
            source: org.openapitools.client.models.OrderSource? = null,
            dematCards: kotlin.collections.List<org.openapitools.client.models.OrderDematCard>? = null,
            isNew: kotlin.Boolean? = null,
            isOption: kotlin.Boolean? = null,
            outwardPlaceABordImage: kotlin.String? = null,
            inwardPlaceABordImage: kotlin.String? = null
        ) : Order {
            return Order(
                pnrReferences = pnrReferences, outwardItinerary = outwardItinerary, inwardItinerary = inwardItinerary,
                passengers = passengers, placements = placements, mtickets = mtickets,
                operations = operations, fares = fares, source = source,
                dematCards = dematCards, isNew = isNew,
                isOption = isOption, outwardPlaceABordImage = outwardPlaceABordImage,
                inwardPlaceABordImage = inwardPlaceABordImage
            )
        }
    }

}
