package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Shape made of polylines, if any.
 */


@Parcelize
data class Shape (

    @Json(name = "polylines")
    val polylines: List<PolyLine>?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        polylines: List<PolyLine>? = this.polylines
    ): Shape = Shape(polylines)

    companion object {
        // Builds an instance with placeholder defaults for tests.
        fun defaultTestsConstructor(
            polylines: List<PolyLine>? = null
        ): Shape = Shape(polylines)
    }
}
