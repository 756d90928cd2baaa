package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes all three lists into the Parcel, so Location must itself be Parcelable.
 */
@Parcelize
data class Stops (

    @Json(name = "before")
    val before: List<Location>?,

    @Json(name = "during")
    val during: List<Location>?,

    @Json(name = "after")
    val after: List<Location>?

): Parcelable {

    // Fields that are not passed keep this instance's values.
    @JvmOverloads
    fun copyGenerated(
        before: List<Location>? = this.before,
        during: List<Location>? = this.during,
        after: List<Location>? = this.after
    ): Stops = Stops(before, during, after)

    companion object {
        // Every list defaults to null rather than an empty list, which matches a JSON object
        // without those keys.
        fun defaultTestsConstructor(
            before: List<Location>? = null,
            during: List<Location>? = null,
            after: List<Location>? = null
        ): Stops = Stops(before, during, after)
    }
}
