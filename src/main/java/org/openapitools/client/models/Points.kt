package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Points (

    @Json(name = "before")
        val before: kotlin.collections.List<Point>?,

    @Json(name = "during")
        val during: kotlin.collections.List<Point>?,

    @Json(name = "after")
        val after: kotlin.collections.List<Point>?

):Parcelable {
    companion object {

        /**
         * All three lists default to null, which is distinct from an empty list.
         */
        fun defaultTestsConstructor(before: kotlin.collections.List<Point>? = null, during: kotlin.collections.List<Point>? = null, after: kotlin.collections.List<Point>? = null) = Points(before, during, after)

    }
    /**
     * The new instance shares the same list references; the lists themselves are not copied.
     */
    @JvmOverloads
    fun copyGenerated(before: kotlin.collections.List<Point>? = this.before, during: kotlin.collections.List<Point>? = this.during, after: kotlin.collections.List<Point>? = this.after) = Points(before, during, after)

}
