package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The seven fields handed to ItineraryAlerts are overridden here; alertId is the only field of its
 * own. Origin, destination, days and active are never null, though days may be empty.
 */
@Parcelize
data class UpdateItineraryAlerts(
        @Json(name = "serverUid")
        override val serverUid: kotlin.String?,
        @Json(name = "creationDate")
        override val creationDate: org.threeten.bp.ZonedDateTime?,
        @Json(name = "origin")
        override val origin: Location,
        @Json(name = "destination")
        override val destination: Location,
        @Json(name = "days")
        override val days: List<DayOfWeek>,
        @Json(name = "segments")
        override val segments: List<Segment>?,
        @Json(name = "active")
        override val active: Boolean,
        @Json(name = "alertId")
        val alertId: kotlin.String?
    ) : ItineraryAlerts(serverUid, creationDate, origin, destination, days, segments, active) {

    @JvmOverloads
    fun copyGenerated(
            serverUid: kotlin.String? = this.serverUid,
            creationDate: org.threeten.bp.ZonedDateTime? = this.creationDate,
            origin: Location = this.origin,
            destination: Location = this.destination,
            days: List<DayOfWeek> = this.days,
            segments: List<Segment>? = this.segments,
            active: Boolean = this.active,
            alertId: kotlin.String? = this.alertId,
    ): UpdateItineraryAlerts = UpdateItineraryAlerts(
            serverUid, creationDate, origin, destination, days, segments, active, alertId,
    )

    companion object {
        // Test defaults have no ids or date, no days, an inactive alert and default locations.
        fun defaultTestsConstructor(
                serverUid: kotlin.String? = null,
                creationDate: org.threeten.bp.ZonedDateTime? = null,
                origin: Location = Location.defaultTestsConstructor(),
                destination: Location = Location.defaultTestsConstructor(),
                days: List<DayOfWeek> = emptyList(),
                segments: List<Segment>? = null,
                active: Boolean = false,
                alertId: kotlin.String? = null,
        ) = UpdateItineraryAlerts(
                serverUid, creationDate, origin, destination, days, segments, active, alertId,
        )
    }
}
