package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Contains the information for a ride in a free floating vehicle.
 */
@Parcelize
data class FFVInfo (

    @Json(name = "durationInSeconds")
    val durationInSeconds: kotlin.Int?,

    @Json(name = "unlockDate")
    val unlockDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "status")
    val status: FFVRideStatus?

) : Parcelable
{
    // An explicit null clears that field instead of keeping the current value, since null is a
    // valid argument here.
    @JvmOverloads
    fun copyGenerated(
        durationInSeconds: kotlin.Int? = this.durationInSeconds,
        unlockDate: ZonedDateTime? = this.unlockDate,
        status: FFVRideStatus? = this.status
    ) = FFVInfo(durationInSeconds, unlockDate, status)

    // Every field is nullable, so the default instance has all three fields null.
    companion object {
        /**
        * Return an empty default instance (convenient for unittests)
        */
        fun defaultTestsConstructor(
            durationInSeconds: kotlin.Int? = null,
            unlockDate: ZonedDateTime? = null,
            status: FFVRideStatus? = null
        ) = FFVInfo(
        durationInSeconds = durationInSeconds,
        unlockDate = unlockDate,
        status = status
        )
    }
}
