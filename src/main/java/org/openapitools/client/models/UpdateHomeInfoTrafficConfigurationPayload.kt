package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Both lists are nullable, so a payload may carry Transilien lines, TER regions, both or neither.
 */
@Parcelize
data class UpdateHomeInfoTrafficConfigurationPayload(
        @Json(name = "transilienLines")
        val transilienLines: List<String>?,
        @Json(name = "terRegions")
        val terRegions: List<Region>?
    ) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
            transilienLines: List<String>? = this.transilienLines,
            terRegions: List<Region>? = this.terRegions,
    ): UpdateHomeInfoTrafficConfigurationPayload = UpdateHomeInfoTrafficConfigurationPayload(
            transilienLines, terRegions,
    )

    companion object {
        // Every field defaults to null, so the test instance carries neither list.
        fun defaultTestsConstructor(
                transilienLines: List<String>? = null,
                terRegions: List<Region>? = null,
        ) = UpdateHomeInfoTrafficConfigurationPayload(
                transilienLines, terRegions,
        )
    }
}
