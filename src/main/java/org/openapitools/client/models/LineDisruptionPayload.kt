package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LineDisruptionPayload(
    @Json(name = "line")
    val line: kotlin.String?,
    @Json(name = "disruptions")
    val disruptions: List<Disruption>?,
    @Json(name = "disruptionScope")
    val disruptionScope: DisruptionScopeType?,
    @Json(name = "partial")
    val partial: kotlin.Boolean,
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        line: kotlin.String? = this.line,
        disruptions: List<Disruption>? = this.disruptions,
        disruptionScope: DisruptionScopeType? = this.disruptionScope,
        partial: kotlin.Boolean = this.partial,
    ): LineDisruptionPayload = LineDisruptionPayload(
        line,
        disruptions,
        disruptionScope,
        partial,
    )

    companion object {
        // Every nullable field defaults to null. partial is non-null, so it defaults to false.
        fun defaultTestsConstructor(
            line: kotlin.String? = null,
            disruptions: List<Disruption>? = null,
            disruptionScope: DisruptionScopeType? = null,
            partial: kotlin.Boolean = false,
        ) = LineDisruptionPayload(
            line,
            disruptions,
            disruptionScope,
            partial,
        )
    }
}
