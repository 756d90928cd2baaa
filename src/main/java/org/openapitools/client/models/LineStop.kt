package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LineStop(
    @Json(name = "code")
    val code: kotlin.String,
    @Json(name = "label")
    val label: kotlin.String,
    @Json(name = "type")
    val type: LineStopType,
) : Parcelable {
    /**
     * Omitted arguments keep this instance's values. Java overloads drop parameters from the end
     * only.
     */
    @JvmOverloads
    fun copyGenerated(
        code: kotlin.String = this.code,
        label: kotlin.String = this.label,
        type: LineStopType = this.type,
    ): LineStop = LineStop(
        code,
        label,
        type,
    )

    companion object {
        // type defaults to the first declared LineStopType constant, so reordering that enum
        // changes this default.
        fun defaultTestsConstructor(
            code: kotlin.String = "code",
            label: kotlin.String = "label",
            type: LineStopType = LineStopType.defaultTestsConstructor(),
        ) = LineStop(
            code,
            label,
            type,
        )
    }
}
