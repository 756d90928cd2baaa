package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize writes each constructor property to the parcel in declaration order, so every field
 * type, including the stop list, must itself be parcelable or serializable. Every field is
 * nullable, so a JSON object missing any key still decodes, with null in that field.
 */
@Parcelize
data class MaasOrderItinerary (

    @Json(name = "origin")
    val origin: Location?,

    @Json(name = "destination")
    val destination: Location?,

    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "arrivalDate")
    val arrivalDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "stops")
    val stops: kotlin.collections.List<org.openapitools.client.models.MaasOrderItineraryStop>?,

    @Json(name = "vtcInfo")
    val vtcInfo: org.openapitools.client.models.VTCInfo?,

    @Json(name = "transportationInfo")
    val transportationInfo: org.openapitools.client.models.TransportationInfo?
) : Parcelable
{

    /** Copy that keeps the current value for every argument left out. */
    @JvmOverloads
    fun copyGenerated(
        origin: Location? = this.origin,
        destination: Location? = this.destination,
        departureDate: ZonedDateTime? = this.departureDate,
        arrivalDate: ZonedDateTime? = this.arrivalDate,
        stops: List<MaasOrderItineraryStop>? = this.stops,
        vtcInfo: VTCInfo? = this.vtcInfo,
        transportationInfo: TransportationInfo? = this.transportationInfo
    ): MaasOrderItinerary = MaasOrderItinerary(
        origin, destination, departureDate, arrivalDate, stops, vtcInfo, transportationInfo
    )

    // Both helpers pass arguments by position. Reordering or adding a constructor property must be
    // mirrored here and in copyGenerated, or values land in the wrong field.
    companion object {

        /** Builds an instance with every field defaulting to null. */
        fun defaultTestsConstructor(
            origin: Location? = null,
            destination: Location? = null,
            departureDate: ZonedDateTime? = null,
            arrivalDate: ZonedDateTime? = null,
            stops: List<MaasOrderItineraryStop>? = null,
            vtcInfo: VTCInfo? = null,
            transportationInfo: TransportationInfo? = null
        ): MaasOrderItinerary = MaasOrderItinerary(
            origin, destination, departureDate, arrivalDate, stops, vtcInfo, transportationInfo
        )
    }

}
