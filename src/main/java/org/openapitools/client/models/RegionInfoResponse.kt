package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only region is non-null; info, infos and disruptions may each be absent. Nothing here ties info
 * to infos or requires either one.
 */
@Parcelize
data class RegionInfoResponse (
    @Json(name = "region")    val region: Region,

    @Json(name = "info")    val info: RegionInfo?,

    @Json(name = "infos")    val infos: List<RegionInfo>?,

    @Json(name = "disruptions")    val disruptions: List<RegionDisruption>?
) : Parcelable {

    /**
     * Copy function which defaults each omitted parameter to the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        region: Region = this.region,
        info: RegionInfo? = this.info,
        infos: List<RegionInfo>? = this.infos,
        disruptions: List<RegionDisruption>? = this.disruptions
    ): RegionInfoResponse =
        RegionInfoResponse(
            region = region,
            info = info,
            infos = infos,
            disruptions = disruptions
        )

    /**
     * Tests need a real Region, so it comes from Region's own test constructor; the other fields
     * default to null.
     */
    companion object {
        /**
         * test constructor which allows any parameter to be defaulted.
         */
        fun defaultTestsConstructor(
            region: Region = Region.defaultTestsConstructor(),
            info: RegionInfo? = null,
            infos: List<RegionInfo>? = null,
            disruptions: List<RegionDisruption>? = null
        ): RegionInfoResponse =
            RegionInfoResponse(
                region = region,
                info = info,
                infos = infos,
                disruptions = disruptions
            )
    }
}
