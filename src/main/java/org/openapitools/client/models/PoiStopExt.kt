package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiStopExt (

    @Json(name = "address")
        val address: String?,

    @Json(name = "gtfsStopId")
        val gtfsStopId: String?,

    @Json(name = "ratpStopId")
        val ratpStopId: String?,

    @Json(name = "metadata")
        val metadata: StopMetaData?

):Parcelable {
    companion object {

        /**
         * Builds an instance with every field null unless given.
         */
        fun defaultTestsConstructor(address: String? = null, gtfsStopId: String? = null, ratpStopId: String? = null, metadata: StopMetaData? = null) = PoiStopExt(address, gtfsStopId, ratpStopId, metadata)

    }
    /**
     * Each parameter defaults to the current value, so only changed fields need passing; Java
     * callers get overloads that omit trailing parameters.
     */
    @JvmOverloads
    fun copyGenerated(address: String? = this.address, gtfsStopId: String? = this.gtfsStopId, ratpStopId: String? = this.ratpStopId, metadata: StopMetaData? = this.metadata) = PoiStopExt(address, gtfsStopId, ratpStopId, metadata)

}
