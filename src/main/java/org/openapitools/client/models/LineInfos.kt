package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LineInfos(
    @Json(name = "line")
    val line: kotlin.String,
    @Json(name = "work")
    val work: List<TransilienDisruption>?,
    @Json(name = "traffic")
    val traffic: List<TransilienDisruption>?,
    @Json(name = "communityAlert")
    val communityAlert: List<CommunityAlertDisruption>?,
) : Parcelable {
    /**
     * line is non-null here, so a copy can never clear it. The three lists may each be null
     * independently.
     */
    @JvmOverloads
    fun copyGenerated(
        line: kotlin.String = this.line,
        work: List<TransilienDisruption>? = this.work,
        traffic: List<TransilienDisruption>? = this.traffic,
        communityAlert: List<CommunityAlertDisruption>? = this.communityAlert,
    ): LineInfos = LineInfos(
        line,
        work,
        traffic,
        communityAlert,
    )

    companion object {
        // Only line gets a placeholder value. The lists default to null rather than to empty
        // lists.
        fun defaultTestsConstructor(
            line: kotlin.String = "line",
            work: List<TransilienDisruption>? = null,
            traffic: List<TransilienDisruption>? = null,
            communityAlert: List<CommunityAlertDisruption>? = null,
        ) = LineInfos(
            line,
            work,
            traffic,
            communityAlert,
        )
    }
}
