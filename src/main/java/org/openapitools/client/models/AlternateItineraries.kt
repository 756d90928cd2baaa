package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every property type here
 * must be one Parcelize can write.
 */
@Parcelize
data class AlternateItineraries (

    @Json(name = "origin")
    val origin: Location?,

    @Json(name = "destination")
    val destination: Location?,

    @Json(name = "distance")
    val distance: Int,

    @Json(name = "duration")
    val duration: Int,

    @Json(name = "actualDuration")
    val actualDuration: Int?,

    @Json(name = "carTrafficStatus")
    val carTrafficStatus: AlternateItineraryCarTrafficStatus?,

    @Json(name = "itineraries")
    val itineraries: List<AlternateItinerary>?,

    @Json(name = "shape")
    val shape: Shape?

) : Parcelable {

    /**
     * JvmOverloads lets Java callers pass only a leading run of arguments. The rest keep this
     * instance's values. The itineraries list is handed over by reference, not copied.
     */
    @JvmOverloads
    fun copyGenerated(
        origin: Location? = this.origin,
        destination: Location? = this.destination,
        distance: Int = this.distance,
        duration: Int = this.duration,
        actualDuration: Int? = this.actualDuration,
        carTrafficStatus: AlternateItineraryCarTrafficStatus? = this.carTrafficStatus,
        itineraries: List<AlternateItinerary>? = this.itineraries,
        shape: Shape? = this.shape
    ): AlternateItineraries {
        return AlternateItineraries(
            origin,
            destination,
            distance,
            duration,
            actualDuration,
            carTrafficStatus,
            itineraries,
            shape
        )
    }

    companion object {
        /**
         * Fills distance and duration with 0 and every nullable field with null. No nested objects
         * are built.
         */
        fun defaultTestsConstructor(
            origin: Location? = null,
            destination: Location? = null,
            distance: Int = 0,
            duration: Int = 0,
            actualDuration: Int? = null,
            carTrafficStatus: AlternateItineraryCarTrafficStatus? = null,
            itineraries: List<AlternateItinerary>? = null,
            shape: Shape? = null
        ): AlternateItineraries {
            return AlternateItineraries(
                origin,
                destination,
                distance,
                duration,
                actualDuration,
                carTrafficStatus,
                itineraries,
                shape
            )
        }
    }
}
