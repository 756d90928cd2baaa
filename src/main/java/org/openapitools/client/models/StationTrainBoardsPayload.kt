package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so JSON missing any key still parses with that field null. The four
 * board fields override those of TypedTrainBoardsPayload and are also passed to its constructor.
 */
@Parcelize
data class StationTrainBoardsPayload(
        @Json(name = "tr") override val tr: kotlin.collections.List<TrTrainBoard>?,
        @Json(name = "gl") override val gl: GlTrainBoard?,
        @Json(name = "mm") override val mm: kotlin.collections.List<MmTrainBoard>?,
        @Json(name = "other") override val other: TrainBoard?,
        @Json(name = "stationUIC") val stationUIC: kotlin.String?,
        @Json(name = "stationName") val stationName: kotlin.String?,
        @Json(name = "stationInfoAvailable") val stationInfoAvailable: kotlin.Boolean?
) : TypedTrainBoardsPayload(tr, gl, mm, other) {
        /**
         * Unset arguments default to null.
         */
        companion object {
                @Suppress("greylist")
                fun defaultTestsConstructor(
                        tr: kotlin.collections.List<TrTrainBoard>? = null,
                        gl: GlTrainBoard? = null,
                        mm: kotlin.collections.List<MmTrainBoard>? = null,
                        other: TrainBoard? = null,
                        stationUIC: kotlin.String? = null,
                        stationName: kotlin.String? = null,
                        stationInfoAvailable: kotlin.Boolean? = null
                ) = StationTrainBoardsPayload(
                        tr,
                        gl,
                        mm,
                        other,
                        stationUIC,
                        stationName,
                        stationInfoAvailable
                )
        }
        
        /**
         * Each argument defaults to this instance's value, so only the named fields change.
         * JvmOverloads gives Java callers overloads that drop trailing arguments, so passing tr
         * alone keeps the other six.
         */
        @kotlin.jvm.JvmOverloads
        fun copyGenerated(
                tr: kotlin.collections.List<TrTrainBoard>? = this.tr,
                gl: GlTrainBoard? = this.gl,
                mm: kotlin.collections.List<MmTrainBoard>? = this.mm,
                other: TrainBoard? = this.other,
                stationUIC: kotlin.String? = this.stationUIC,
                stationName: kotlin.String? = this.stationName,
                stationInfoAvailable: kotlin.Boolean? = this.stationInfoAvailable
        ) = StationTrainBoardsPayload(
                tr,
                gl,
                mm,
                other,
                stationUIC,
                stationName,
                stationInfoAvailable
        )
}
