package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Each list is nullable, so a null selection stays distinct from an empty one.
 */
@Parcelize
data class AggregatedTrafficInfoRequest (
    @Json(name = "transilienLines")
    val transilienLines: List<String>?,

    @Json(name = "terRegions")
    val terRegions: List<Region>?,

    @Json(name = "glZones")
    val glZones: List<GLZoneInfoZone>?
    ) : Parcelable {
    @JvmOverloads
    fun copyGenerated(transilienLines: List<String>? = this.transilienLines,
              terRegions: List<Region>? = this.terRegions,
              glZones: List<GLZoneInfoZone>? = this.glZones
            ) = AggregatedTrafficInfoRequest(transilienLines, terRegions, glZones)

    companion object {
        // Omitted lists default to null, not to empty lists.
        fun defaultTestsConstructor(transilienLines: List<String>? = null,
                                    terRegions: List<Region>? = null,
                                    glZones: List<GLZoneInfoZone>? = null
        ) =
            AggregatedTrafficInfoRequest(transilienLines, terRegions, glZones)
    }
}
