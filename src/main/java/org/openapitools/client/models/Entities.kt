package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Every property is nullable, so a JSON object may leave out any of these keys.
 */
@Parcelize

data class Entities (

    @Json(name = "origin")
    val origin: AutocompleteProposal?,

    @Json(name = "destination")
    val destination: AutocompleteProposal?,

    @Json(name = "date")
    val date: ZonedDateTime?,

    @Json(name = "inwardDate")
    val inwardDate: ZonedDateTime?,

    @Json(name = "trainNumber")
    val trainNumber: String?,

    @Json(name = "station")
    val station: Location?

) : Parcelable

{
    // Arguments follow the constructor order, so adding or reordering a property needs matching
    // edits here and below.
    @JvmOverloads
    fun copyGenerated(
        origin: AutocompleteProposal? = this.origin,
        destination: AutocompleteProposal? = this.destination,
        date: ZonedDateTime? = this.date,
        inwardDate: ZonedDateTime? = this.inwardDate,
        trainNumber: String? = this.trainNumber,
        station: Location? = this.station
    ): Entities = Entities(origin, destination, date, inwardDate, trainNumber, station)

    companion object {
        // With no arguments this builds an instance where every property is null.
        fun defaultTestsConstructor(
            origin: AutocompleteProposal? = null,
            destination: AutocompleteProposal? = null,
            date: ZonedDateTime? = null,
            inwardDate: ZonedDateTime? = null,
            trainNumber: String? = null,
            station: Location? = null
        ): Entities = Entities(origin, destination, date, inwardDate, trainNumber, station)
    }
}
