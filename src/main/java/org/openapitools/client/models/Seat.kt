package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Seat(

    @Json(name = "number")
    val number: Int,

    @Json(name = "available")
    val available: Boolean
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(number: Int = this.number, available: Boolean = this.available) = Seat(number, available)

    companion object {
        // Test default is seat number 0, not available; number has no range check.
        fun defaultTestsConstructor(number: Int = 0, available: Boolean = false) = Seat(number, available)
    }
}
