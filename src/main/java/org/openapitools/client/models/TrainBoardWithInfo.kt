package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The six board fields are passed to the TrainBoard constructor and also overridden here, so reads
 * through a TrainBoard reference return these values. Parcelize and the data-class equals,
 * hashCode and toString cover all seven properties, including infos.
 */
@Parcelize
data class TrainBoardWithInfo (

    @Json(name = "board")
    override val board: kotlin.collections.List<TrainBoardTrain>?,

    @Json(name = "filters")
    override val filters: kotlin.collections.List<TransportationFilter>?,

    @Json(name = "sims")
    override val sims: kotlin.collections.List<kotlin.String>?,

    @Json(name = "simsLinks")
    override val simsLinks: kotlin.collections.List<org.openapitools.client.models.SimLink>?,

    @Json(name = "disruptions")
    override val disruptions: kotlin.collections.List<org.openapitools.client.models.Disruption>?,

    @Json(name = "communityAlert")
    override val communityAlert: kotlin.collections.List<org.openapitools.client.models.CommunityAlertDisruption>?,

    @Json(name = "infos")
    val infos: kotlin.collections.List<org.openapitools.client.models.Info>?

) : TrainBoard(board, filters, sims, simsLinks, disruptions, communityAlert), Parcelable
{
    /**
     * Copy of this instance, any argument left out keeps the current value
     */
    @JvmOverloads
    fun copyGenerated(
        board: kotlin.collections.List<TrainBoardTrain>? = this.board,
        filters: kotlin.collections.List<TransportationFilter>? = this.filters,
        sims: kotlin.collections.List<kotlin.String>? = this.sims,
        simsLinks: kotlin.collections.List<org.openapitools.client.models.SimLink>? = this.simsLinks,
        disruptions: kotlin.collections.List<org.openapitools.client.models.Disruption>? = this.disruptions,
        communityAlert: kotlin.collections.List<org.openapitools.client.models.CommunityAlertDisruption>? = this.communityAlert,
        infos: kotlin.collections.List<org.openapitools.client.models.Info>? = this.infos
    ): TrainBoardWithInfo {
        // The result keeps the TrainBoardWithInfo type, so infos carries over. The lists are
        // shared with this instance, not copied. Java callers get overloads that leave out
        // trailing arguments only.
        return TrainBoardWithInfo(
            board = board,
            filters = filters,
            sims = sims,
            simsLinks = simsLinks,
            disruptions = disruptions,
            communityAlert = communityAlert,
            infos = infos
        )
    }

    companion object {

        /**
        * Create a instance of TrainBoardWithInfo with default value
        */
        fun defaultTestsConstructor(
            board: kotlin.collections.List<TrainBoardTrain>? = null,
            filters: kotlin.collections.List<TransportationFilter>? = null,
            sims: kotlin.collections.List<kotlin.String>? = null,
            simsLinks: kotlin.collections.List<org.openapitools.client.models.SimLink>? = null,
            disruptions: kotlin.collections.List<org.openapitools.client.models.Disruption>? = null,
            communityAlert: kotlin.collections.List<org.openapitools.client.models.CommunityAlertDisruption>? = null,
            infos: kotlin.collections.List<org.openapitools.client.models.Info>? = null
        ): TrainBoardWithInfo {
            // Every field defaults to null rather than an empty list, so code under test must
            // handle null boards, filters, disruptions and infos.
            return TrainBoardWithInfo(
                board = board,
                filters = filters,
                sims = sims,
                simsLinks = simsLinks,
                disruptions = disruptions,
                communityAlert = communityAlert,
                infos = infos
            )
        }
    }
}
