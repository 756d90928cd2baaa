package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserDataPayload (

    @Json(name = "id")
    val id: kotlin.String?,

    @Json(name = "itineraries")
    val itineraries: kotlin.collections.List<UserItinerary>?,

    @Json(name = "orders")
    val orders: kotlin.collections.List<UserOrder>?,

    @Json(name = "terOrders")
    val terOrders: kotlin.collections.List<UserTEROrder>?,

    @Json(name = "trainStations")
    val trainStations: kotlin.collections.List<UserTrainStation>?,

    @Json(name = "journeys")
    val journeys: kotlin.collections.List<UserJourney>?,

    @Json(name = "lineAlerts")
    val lineAlerts: kotlin.collections.List<LineAlert>?,

    @Json(name = "itineraryAlerts")
    val itineraryAlerts: kotlin.collections.List<ItineraryAlerts>?,

    @Json(name = "fidInformations")
    val fidInformations: UserFidInformation?,

    @Json(name = "happyCardInformation")
    val happyCardInformation: HappyCardInformation?,

    @Json(name = "dematInfo")
    val dematInfo: DematInfo?,

    @Json(name = "favoritePlaces")
    val favoritePlaces: kotlin.collections.List<FavoritePlace>?,

    @Json(name = "crmSegments")
    val crmSegments: kotlin.collections.List<UserCRMSegment>?

) : Parcelable {

    // Copy with overloads callable from Java; omitted arguments keep the current values.
    @JvmOverloads
    fun copyGenerated(
        id: kotlin.String? = this.id,
        itineraries: kotlin.collections.List<UserItinerary>? = this.itineraries,
        orders: kotlin.collections.List<UserOrder>? = this.orders,
        terOrders: kotlin.collections.List<UserTEROrder>? = this.terOrders,
        trainStations: kotlin.collections.List<UserTrainStation>? = this.trainStations,
        journeys: kotlin.collections.List<UserJourney>? = this.journeys,
        lineAlerts: kotlin.collections.List<LineAlert>? = this.lineAlerts,
        itineraryAlerts: kotlin.collections.List<ItineraryAlerts>? = this.itineraryAlerts,
        fidInformations: UserFidInformation? = this.fidInformations,
        happyCardInformation: HappyCardInformation? = this.happyCardInformation,
        dematInfo: DematInfo? = this.dematInfo,
        favoritePlaces: kotlin.collections.List<FavoritePlace>? = this.favoritePlaces,
        crmSegments: kotlin.collections.List<UserCRMSegment>? = this.crmSegments
    ): UserDataPayload = UserDataPayload(
        id,
        itineraries,
        orders,
        terOrders,
        trainStations,
        journeys,
        lineAlerts,
        itineraryAlerts,
        fidInformations,
        happyCardInformation,
        dematInfo,
        favoritePlaces,
        crmSegments
    )

    companion object {
        // Builds an instance in which every field not passed stays null. Its arguments are passed
        // by name, so reordering the constructor parameters does not affect it. copyGenerated
        // passes its arguments by position, so it must be kept in the constructor's order.
        fun defaultTestsConstructor(
            id: kotlin.String? = null,
            itineraries: kotlin.collections.List<UserItinerary>? = null,
            orders: kotlin.collections.List<UserOrder>? = null,
            terOrders: kotlin.collections.List<UserTEROrder>? = null,
            trainStations: kotlin.collections.List<UserTrainStation>? = null,
            journeys: kotlin.collections.List<UserJourney>? = null,
            lineAlerts: kotlin.collections.List<LineAlert>? = null,
            itineraryAlerts: kotlin.collections.List<ItineraryAlerts>? = null,
            fidInformations: UserFidInformation? = null,
            happyCardInformation: HappyCardInformation? = null,
            dematInfo: DematInfo? = null,
            favoritePlaces: kotlin.collections.List<FavoritePlace>? = null,
            crmSegments: kotlin.collections.List<UserCRMSegment>? = null
        ): UserDataPayload = UserDataPayload(
            id = id,
            itineraries = itineraries,
            orders = orders,
            terOrders = terOrders,
            trainStations = trainStations,
            journeys = journeys,
            lineAlerts = lineAlerts,
            itineraryAlerts = itineraryAlerts,
            fidInformations = fidInformations,
            happyCardInformation = happyCardInformation,
            dematInfo = dematInfo,
            favoritePlaces = favoritePlaces,
            crmSegments = crmSegments
        )
    }

}
