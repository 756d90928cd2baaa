package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * A stop may lack a location or either date, and nothing here checks that its arrival comes before
 * its departure.
 */
@Parcelize
data class MaasOrderItineraryStop (

    @Json(name = "location")
    val location: Location?,

    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "arrivalDate")
    val arrivalDate: org.threeten.bp.ZonedDateTime?
) : Parcelable
{

    /** Copy that keeps the current value for every argument left out. */
    @JvmOverloads
    fun copyGenerated(
        location: Location? = this.location,
        departureDate: ZonedDateTime? = this.departureDate,
        arrivalDate: ZonedDateTime? = this.arrivalDate
    ): MaasOrderItineraryStop = MaasOrderItineraryStop(location, departureDate, arrivalDate)

    // Arguments go by position, so a change to the constructor order must be repeated here and in
    // copyGenerated.
    companion object {

        /** Builds an instance with every field defaulting to null. */
        fun defaultTestsConstructor(
            location: Location? = null,
            departureDate: ZonedDateTime? = null,
            arrivalDate: ZonedDateTime? = null
        ): MaasOrderItineraryStop = MaasOrderItineraryStop(location, departureDate, arrivalDate)
    }

}
