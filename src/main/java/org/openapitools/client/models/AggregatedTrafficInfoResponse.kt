package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AggregatedTrafficInfoResponse(
    @Json(name = "transilienLinesInfos")
    val transilienLinesInfos: List<LineInfos>?,
    @Json(name="terRegionsInfos")
    val terRegionsInfos: List<RegionInfoResponse>?,
    @Json(name = "glInfos")
    val glInfos: List<GLZoneInfo>?) :
        Parcelable {
    /**
     * Java callers may omit trailing arguments; each omitted list keeps this response's value.
     */
    @JvmOverloads
    fun copyGenerated(transilienLinesInfos: List<LineInfos>? = this.transilienLinesInfos,
              terRegionsInfos: List<RegionInfoResponse>? = this.terRegionsInfos,
              glInfos: List<GLZoneInfo>? = this.glInfos
                     ) = AggregatedTrafficInfoResponse(transilienLinesInfos, terRegionsInfos, glInfos)
    companion object {
        fun defaultTestsConstructor(transilienLinesInfos: List<LineInfos>? = null,
                                    terRegionsInfos: List<RegionInfoResponse>? = null,
                                    glInfos: List<GLZoneInfo>? = null
        ) =
            AggregatedTrafficInfoResponse(transilienLinesInfos, terRegionsInfos, glInfos)
    }
}
