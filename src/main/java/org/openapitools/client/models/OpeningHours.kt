package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OpeningHours(

    @Json(name = "openHour")
    val openHour: String?,

    @Json(name = "closeHour")
    val closeHour: String?

):Parcelable {

    /**
     * Copy callable from Java with any leading subset of the fields; omitted ones keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(openHour: String? = this.openHour, closeHour: String? = this.closeHour) =
        OpeningHours(openHour = openHour, closeHour = closeHour)

    companion object {

        // With no arguments both hours are null; they stay plain strings, with no parsing or check
        // that openHour precedes closeHour.
        fun defaultTestsConstructor(openHour: String? = null, closeHour: String? = null) =
            OpeningHours(openHour = openHour, closeHour = closeHour)
    }
}
