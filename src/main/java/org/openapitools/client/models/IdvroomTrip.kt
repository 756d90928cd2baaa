package org.openapitools.client.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
@SuppressLint("ParcelCreator")
data class IdvroomTrip (
    @Json(name = "origin")

    val origin: String,

    @Json(name = "destination")

    val destination: String,

    @Json(name = "departureCity")

    val departureCity: String,

    @Json(name = "arrivalCity")

    val arrivalCity: String,

    @Json(name = "departureDate")

    val departureDate: ZonedDateTime,

    @Json(name = "arrivalDate")

    val arrivalDate: ZonedDateTime,

    @Json(name = "duration")

    val duration: kotlin.Int,

    @Json(name = "distance")

    val distance: kotlin.Int,

    @Json(name = "availableSeats")

    val availableSeats: kotlin.Int,

    @Json(name = "price")

    val price: kotlin.Float,

    @Json(name = "driverFirstname")

    val driverFirstname: String,

    @Json(name = "driverLastname")

    val driverLastname: String,

    @Json(name = "detailUniversalLink")

    val detailUniversalLink: kotlin.String
) : Parcelable {
    // Copy callable from Java with any number of leading arguments; the rest keep this trip's values.
    @JvmOverloads
    fun copyGenerated(origin: String = this.origin,
                      destination: String = this.destination,
                      departureCity: String = this.departureCity,
                      arrivalCity: String = this.arrivalCity,
                      departureDate: ZonedDateTime = this.departureDate,
                      arrivalDate: ZonedDateTime = this.arrivalDate,
                      duration: Int = this.duration,
                      distance: Int = this.distance,
                      availableSeats: Int = this.availableSeats,
                      price: Float = this.price,
                      driverFirstname: String = this.driverFirstname,
                      driverLastname: String = this.driverLastname,
                      detailUniversalLink: String = this.detailUniversalLink) = IdvroomTrip(origin, destination, departureCity, arrivalCity, departureDate, arrivalDate, duration, distance, availableSeats, price, driverFirstname, driverLastname, detailUniversalLink)

    companion object  {
        // Only price lacks a default, so Kotlin callers must always pass it, usually by name.
        // Without @JvmOverloads, Java callers must pass every argument. The two dates come from
        // separate now() calls, so arrival can sit slightly after departure rather than equal it,
        // while duration and distance stay 0 whatever the dates say.
        fun defaultTestsConstructor(origin: String = "origin",
                                    destination: String = "destination",
                                    departureCity: String = "departureCity",
                                    arrivalCity: String = "arrivalCity",
                                    departureDate: ZonedDateTime = ZonedDateTime.now(),
                                    arrivalDate: ZonedDateTime = ZonedDateTime.now(),
                                    duration: Int = 0,
                                    distance: Int = 0,
                                    availableSeats: Int = 0,
                                    price: Float,
                                    driverFirstname: String = "driverFirstname",
                                    driverLastname: String = "driverLastname",
                                    detailUniversalLink: String = "detailUniversalLink") = IdvroomTrip(origin, destination, departureCity, arrivalCity, departureDate, arrivalDate, duration, distance, availableSeats, price, driverFirstname, driverLastname, detailUniversalLink)
    }
}
