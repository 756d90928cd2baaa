package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Only d, x and y are non-null; z, s, a and t may be absent.
 */
@Parcelize
data class Geoloc (

    @Json(name = "d")
    val d: ZonedDateTime,

    @Json(name = "x")
    val x: Double,

    @Json(name = "y")
    val y: Double,

    @Json(name = "z")
    val z: Double?,

    @Json(name = "s")
    val s: Double?,

    @Json(name = "a")
    val a: Int?,

    @Json(name = "t")
    val t: GeolocType?
): Parcelable {
    /**
     * Java callers may omit trailing arguments; each omitted one keeps this instance's value.
     */
    @JvmOverloads
    fun copyGenerated(
        d: ZonedDateTime = this.d,
        x: Double = this.x,
        y: Double = this.y,
        z: Double? = this.z,
        s: Double? = this.s,
        a: Int? = this.a,
        t: GeolocType? = this.t
    ): Geoloc = Geoloc(d, x, y, z, s, a, t)

    companion object {
        // Every default except d is zero or null; d is the current time, so two calls normally
        // produce unequal instances.
        fun defaultTestsConstructor(
            d: ZonedDateTime = ZonedDateTime.now(),
            x: Double = 0.0,
            y: Double = 0.0,
            z: Double? = null,
            s: Double? = null,
            a: Int? = null,
            t: GeolocType? =null
        ) = Geoloc(d, x, y, z, s, a, t)
    }
}
