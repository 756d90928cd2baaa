package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * org.openapitools.client.models.StationExclusion
 */


@Parcelize
data class StationExclusion (

    @Json(name = "id")
    val id: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "transportationInfo")
    val transportationInfo: List<TransportationInfo>?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        id: String = this.id,
        label: String = this.label,
        transportationInfo: List<TransportationInfo>? = this.transportationInfo
    ): StationExclusion = StationExclusion(id, label, transportationInfo)

    /**
     * id and label are non-null, so they get placeholder strings; nullable transportationInfo
     * stays null.
     */
    companion object {
        // Builds an instance with placeholder defaults for tests.
        fun defaultTestsConstructor(
            id: String = "id",
            label: String = "label",
            transportationInfo: List<TransportationInfo>? = null
        ): StationExclusion = StationExclusion(id, label, transportationInfo)
    }
}
