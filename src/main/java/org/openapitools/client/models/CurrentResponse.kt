package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CurrentResponse (

    @Json(name = "current")
    val current: Point

) : Parcelable {

    /**
     * Copies this response; a left-out argument keeps the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        current: Point = this.current
    ): CurrentResponse {
        return CurrentResponse(current)
    }

    companion object {
        /**
         * current cannot be null, so the default comes from Point's own test constructor instead.
         */
        fun defaultTestsConstructor(
            current: Point = Point.defaultTestsConstructor()
        ): CurrentResponse {
            return CurrentResponse(current)
        }
    }
}
