package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel from the three constructor properties. Each list may be null, which
 * stays distinct from an empty list.
 */
@Parcelize
data class MonTransilienResponse (

    @Json(name = "lineAlerts")
    val lineAlerts: kotlin.collections.List<LineAlert>?,

    @Json(name = "trainStations")
    val trainStations: kotlin.collections.List<UserTrainStation>?,

    @Json(name = "journeys")
    val journeys: kotlin.collections.List<UserJourney>?
): Parcelable {

    /** Copy where omitted arguments keep this instance's values. */
    @JvmOverloads
    fun copyGenerated(
        lineAlerts: kotlin.collections.List<LineAlert>? = this.lineAlerts,
        trainStations: kotlin.collections.List<UserTrainStation>? = this.trainStations,
        journeys: kotlin.collections.List<UserJourney>? = this.journeys
    ): MonTransilienResponse = MonTransilienResponse(lineAlerts, trainStations, journeys)

    companion object {
        // Omitted arguments are null, so defaultTestsConstructor(journeys = x) leaves lineAlerts
        // and trainStations null rather than empty.
        fun defaultTestsConstructor(
            lineAlerts: kotlin.collections.List<LineAlert>? = null,
            trainStations: kotlin.collections.List<UserTrainStation>? = null,
            journeys: kotlin.collections.List<UserJourney>? = null
        ): MonTransilienResponse = MonTransilienResponse(lineAlerts, trainStations, journeys)
    }
}
