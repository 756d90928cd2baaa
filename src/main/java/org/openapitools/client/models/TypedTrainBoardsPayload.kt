package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
open class TypedTrainBoardsPayload(
    @Json(name = "tr") open val tr: List<TrTrainBoard>?,
    @Json(name = "gl") open val gl: GlTrainBoard?,
    @Json(name = "mm") open val mm: List<MmTrainBoard>?,
    @Json(name = "other") open val other: TrainBoard?
) : Parcelable {

    /**
     * The defaults read the open getters, so a subclass's overrides carry over. The result is
     * always the base type, never the subclass.
     */
    @JvmOverloads
    fun copyGenerated(
        tr: List<TrTrainBoard>? = this.tr,
        gl: GlTrainBoard? = this.gl,
        mm: List<MmTrainBoard>? = this.mm,
        other: TrainBoard? = this.other,
    ): TypedTrainBoardsPayload {
        return TypedTrainBoardsPayload(
            tr = tr,
            gl = gl,
            mm = mm,
            other = other,
        )
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            tr: List<TrTrainBoard>? = null,
            gl: GlTrainBoard? = null,
            mm: List<MmTrainBoard>? = null,
            other: TrainBoard? = null,
        ): TypedTrainBoardsPayload {
            return TypedTrainBoardsPayload(
                tr = tr,
                gl = gl,
                mm = mm,
                other = other,
            )
        }
    }
}
