package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Holds the same three station fields as TrainBoardsResponse, without any boards.
 */
@Parcelize data class TrainBoardsResponseExt(
    @Json(name = "stationUIC") val stationUIC: String?,
    @Json(name = "stationName") val stationName: String?,
    @Json(name = "stationInfoAvailable") val stationInfoAvailable: Boolean?
) : Parcelable {

    /**
     * Arguments go by position, so their order must match the constructor's.
     */
    @JvmOverloads
    fun copyGenerated(stationUIC: String? = this.stationUIC, stationName: String? = this.stationName, stationInfoAvailable: Boolean? = this.stationInfoAvailable): TrainBoardsResponseExt = TrainBoardsResponseExt(stationUIC, stationName, stationInfoAvailable)

    companion object {
        /**
        * Creates an instance for tests; every field defaults to null.
        */
        fun defaultTestsConstructor(stationUIC: String? = null, stationName: String? = null, stationInfoAvailable: Boolean? = null): TrainBoardsResponseExt = TrainBoardsResponseExt(stationUIC, stationName, stationInfoAvailable)
    }
}
