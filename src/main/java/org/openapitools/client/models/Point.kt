package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Point (

    @Json(name = "x")
        val x: kotlin.Double,

    @Json(name = "y")
        val y: kotlin.Double
):Parcelable {
    companion object {

        /**
         * Defaults to the origin, x = 0.0 and y = 0.0.
         */
        fun defaultTestsConstructor(x: kotlin.Double = 0.0, y: kotlin.Double = 0.0) = Point(x, y)

    }
    @JvmOverloads
    fun copyGenerated(x: kotlin.Double = this.x, y: kotlin.Double = this.y) = Point(x, y)

}
