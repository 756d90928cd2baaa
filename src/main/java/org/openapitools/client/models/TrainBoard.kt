package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * This is a plain open class rather than a data class, so it has no generated equals or copy.
 * Instances compare by identity unless a subclass overrides equals, and copyGenerated takes the
 * place of copy. Every list is nullable, so a board can lack any section entirely.
 */
@Parcelize
open class TrainBoard (

    @Json(name = "board")
    open val board: kotlin.collections.List<TrainBoardTrain>?,

    @Json(name = "filters")
    open val filters: kotlin.collections.List<TransportationFilter>?,

    @Json(name = "sims")
    open val sims: kotlin.collections.List<kotlin.String>?,

    @Json(name = "simsLinks")
    open val simsLinks: kotlin.collections.List<SimLink>?,

    @Json(name = "disruptions")
    open val disruptions: kotlin.collections.List<Disruption>?,

    @Json(name = "communityAlert")
    open val communityAlert: kotlin.collections.List<CommunityAlertDisruption>?

) : Parcelable {

    // Omitted arguments keep this instance's current values.
    @JvmOverloads
    fun copyGenerated(
        board: kotlin.collections.List<TrainBoardTrain>? = this.board,
        filters: kotlin.collections.List<TransportationFilter>? = this.filters,
        sims: kotlin.collections.List<kotlin.String>? = this.sims,
        simsLinks: kotlin.collections.List<SimLink>? = this.simsLinks,
        disruptions: kotlin.collections.List<Disruption>? = this.disruptions,
        communityAlert: kotlin.collections.List<CommunityAlertDisruption>? = this.communityAlert
    ): TrainBoard = TrainBoard(board, filters, sims, simsLinks, disruptions, communityAlert)

    companion object {
        // Test factory. Every list defaults to null rather than an empty list, so a test must pass
        // lists for any section it reads.
        fun defaultTestsConstructor(
            board: kotlin.collections.List<TrainBoardTrain>? = null,
            filters: kotlin.collections.List<TransportationFilter>? = null,
            sims: kotlin.collections.List<kotlin.String>? = null,
            simsLinks: kotlin.collections.List<SimLink>? = null,
            disruptions: kotlin.collections.List<Disruption>? = null,
            communityAlert: kotlin.collections.List<CommunityAlertDisruption>? = null
        ): TrainBoard = TrainBoard(board, filters, sims, simsLinks, disruptions, communityAlert)
    }
}
