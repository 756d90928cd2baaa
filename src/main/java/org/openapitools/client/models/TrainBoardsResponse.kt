package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * The four board fields override the payload's members and are also passed to
 * TypedTrainBoardsPayload, so both views start from the same values.
 */
@Parcelize data class TrainBoardsResponse(
    @Json(name = "tr") override val tr: List<TrTrainBoard>?,
    @Json(name = "gl") override val gl: GlTrainBoard?,
    @Json(name = "mm") override val mm: List<MmTrainBoard>?,
    @Json(name = "other") override val other: TrainBoard?,
    @Json(name = "stationUIC") val stationUIC: String?,
    @Json(name = "stationName") val stationName: String?,
    @Json(name = "stationInfoAvailable") val stationInfoAvailable: Boolean?
) : TypedTrainBoardsPayload(tr = tr, gl = gl, mm = mm, other = other) {

    @JvmOverloads
    fun copyGenerated(tr: List<TrTrainBoard>? = this.tr, gl: GlTrainBoard? = this.gl, mm: List<MmTrainBoard>? = this.mm, other: TrainBoard? = this.other, stationUIC: String? = this.stationUIC, stationName: String? = this.stationName, stationInfoAvailable: Boolean? = this.stationInfoAvailable): TrainBoardsResponse = TrainBoardsResponse(tr = tr, gl = gl, mm = mm, other = other, stationUIC = stationUIC, stationName = stationName, stationInfoAvailable = stationInfoAvailable)

    companion object {
        /**
        * Creates an instance for tests; every field defaults to null.
        */
        fun defaultTestsConstructor(tr: List<TrTrainBoard>? = null, gl: GlTrainBoard? = null, mm: List<MmTrainBoard>? = null, other: TrainBoard? = null, stationUIC: String? = null, stationName: String? = null, stationInfoAvailable: Boolean? = null): TrainBoardsResponse = TrainBoardsResponse(tr = tr, gl = gl, mm = mm, other = other, stationUIC = stationUIC, stationName = stationName, stationInfoAvailable = stationInfoAvailable)
    }
}
