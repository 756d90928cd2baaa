package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * A stop as a POI.
 */
@Parcelize
data class PoiStop (

    @Json(name = "label")
    val label: kotlin.String,

    @Json(name = "latitude")
    val latitude: kotlin.Double?,

    @Json(name = "longitude")
    val longitude: kotlin.Double?,

    @Json(name = "types")
    val types: kotlin.collections.List<PoiType>,

    @Json(name = "redirectLink")
    val redirectLink: RedirectLink?,

    @Json(name = "address")
    val address: kotlin.String?,

    @Json(name = "gtfsStopId")
    val gtfsStopId: kotlin.String?,

    @Json(name = "ratpStopId")
    val ratpStopId: kotlin.String?,

    @Json(name = "metadata")
    val metadata: StopMetaData?
) : Parcelable {

    /**
     * Each parameter defaults to this instance's value, and nested objects and the types list are
     * passed by reference. Java callers can omit only trailing arguments, so changing metadata
     * needs every argument.
     */
    @JvmOverloads
    fun copyGenerated(
        label: kotlin.String = this.label,
        latitude: kotlin.Double? = this.latitude,
        longitude: kotlin.Double? = this.longitude,
        types: kotlin.collections.List<PoiType> = this.types,
        redirectLink: RedirectLink? = this.redirectLink,
        address: kotlin.String? = this.address,
        gtfsStopId: kotlin.String? = this.gtfsStopId,
        ratpStopId: kotlin.String? = this.ratpStopId,
        metadata: StopMetaData? = this.metadata
    ): PoiStop = PoiStop(label, latitude, longitude, types, redirectLink, address, gtfsStopId, ratpStopId, metadata)

    companion object {
        // Only label and types are non-null, so they get a fixed placeholder and an empty list.
        // Everything else is null, including both coordinates.
        fun defaultTestsConstructor(
            label: kotlin.String = "label",
            latitude: kotlin.Double? = null,
            longitude: kotlin.Double? = null,
            types: kotlin.collections.List<PoiType> = emptyList(),
            redirectLink: RedirectLink? = null,
            address: kotlin.String? = null,
            gtfsStopId: kotlin.String? = null,
            ratpStopId: kotlin.String? = null,
            metadata: StopMetaData? = null
        ): PoiStop = PoiStop(label, latitude, longitude, types, redirectLink, address, gtfsStopId, ratpStopId, metadata)
    }
}
