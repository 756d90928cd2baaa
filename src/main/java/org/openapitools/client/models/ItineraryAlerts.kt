package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * A plain open class, not a data class, so it has no copy() and equals compares references.
 * Parcelize serializes the constructor properties. copyGenerated always builds a plain
 * ItineraryAlerts, even when called on a subclass.
 */
@Parcelize
open class ItineraryAlerts (

    @Json(name = "serverUid")
    open val serverUid: String?,

    @Json(name = "creationDate")
    open val creationDate: ZonedDateTime?,

    @Json(name = "origin")
    open val origin: Location,

    @Json(name = "destination")
    open val destination: Location,

    @Json(name = "days")
    open val days: kotlin.collections.List<DayOfWeek>,

    @Json(name = "segments")
    open val segments: kotlin.collections.List<Segment>?,

    @Json(name = "active")
    open val active: Boolean

) : Parcelable {
    /**
     * Returns a new instance with the given values, keeping the current ones for omitted arguments.
     */
    @JvmOverloads
    fun copyGenerated(
        serverUid: String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate,
        origin: Location = this.origin,
        destination: Location = this.destination,
        days: kotlin.collections.List<DayOfWeek> = this.days,
        segments: kotlin.collections.List<Segment>? = this.segments,
        active: Boolean = this.active
    ): ItineraryAlerts =
        ItineraryAlerts(serverUid, creationDate, origin, destination, days, segments, active)

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Test defaults leave serverUid, creationDate and segments null, days empty and active false.
     * Only origin and destination get built instances.
     */
    companion object {
        /**
         * Convenient mock builder for tests.
         * Should be used ONLY in test, use default constructor for other purposes.
         * @return A complete instance.
         */
        fun defaultTestsConstructor(
            serverUid: String? = null,
            creationDate: ZonedDateTime? = null,
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            days: kotlin.collections.List<DayOfWeek> = emptyList(),
            segments: kotlin.collections.List<Segment>? = null,
            active: Boolean = false
        ): ItineraryAlerts =
            ItineraryAlerts(
                serverUid = serverUid,
                creationDate = creationDate,
                origin = origin,
                destination = destination,
                days = days,
                segments = segments,
                active = active
            )
    }

}
