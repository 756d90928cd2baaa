package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * All four fields are non-null and have no defaults, so every construction must supply an OsType
 * and all three version numbers.
 */
@Parcelize
data class OsInfo (
    @Json(name = "osName")

    val osName: OsType,
    @Json(name = "major")

    val major: kotlin.Int,
    @Json(name = "minor")

    val minor: kotlin.Int,
    @Json(name = "patch")

    val patch: kotlin.Int
): Parcelable 
{
    // @JvmOverloads gives Java callers overloads that drop trailing parameters; each dropped one
    // keeps this instance's value.
    @JvmOverloads
    fun copyGenerated(
        osName: OsType = this.osName,
        major: kotlin.Int = this.major,
        minor: kotlin.Int = this.minor,
        patch: kotlin.Int = this.patch
    ) = OsInfo(

        osName = osName,
        major = major,
        minor = minor,
        patch = patch
    )

    companion object {
        // Test default is ANDROID at version 0.0.0.
        fun defaultTestsConstructor(
            osName: OsType = OsType.defaultTestsConstructor(),
            major: kotlin.Int = 0,
            minor: kotlin.Int = 0,
            patch: kotlin.Int = 0
        ) = OsInfo(

            osName = osName,
            major = major,
            minor = minor,
            patch = patch
    )
    }
}
