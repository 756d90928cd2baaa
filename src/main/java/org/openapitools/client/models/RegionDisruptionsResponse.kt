package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegionDisruptionsResponse (

    @Json(name = "regionDisruptions")
    val regionDisruptions: kotlin.collections.List<RegionDisruption>? = null
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        regionDisruptions: kotlin.collections.List<RegionDisruption>? = this.regionDisruptions
    ): RegionDisruptionsResponse {
        return RegionDisruptionsResponse(regionDisruptions)
    }

    // Used for unit testing.
    companion object {
        /**
         * The default is null rather than an empty list, so code reading regionDisruptions has to
         * handle both null and empty.
         */
        fun defaultTestsConstructor(
            regionDisruptions: kotlin.collections.List<RegionDisruption>? = null
        ): RegionDisruptionsResponse {
            return RegionDisruptionsResponse(regionDisruptions)
        }
    }
}
