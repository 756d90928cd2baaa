package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Non-null proposal and type must always be supplied; the other three fields may be null, for
 * example before the server has assigned serverUid.
 */
@Parcelize
data class FavoritePlace(
    @Json(name = "serverUid")
    val serverUid: String?,
    @Json(name = "creationDate")
    val creationDate: ZonedDateTime?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "proposal")
    val proposal: AutocompleteProposal,
    @Json(name = "type")
    val type: FavoritePlaceType
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        serverUid: String? = this.serverUid,
        creationDate: ZonedDateTime? = this.creationDate,
        label: String? = this.label,
        proposal: AutocompleteProposal = this.proposal,
        type: FavoritePlaceType = this.type
    ) = FavoritePlace(
        serverUid = serverUid,
        creationDate = creationDate,
        label = label,
        proposal = proposal,
        type = type
    )

    companion object {
        // Nullable fields default to null; proposal and type use their own test defaults.
        fun defaultTestsConstructor(
            serverUid: String? = null,
            creationDate: ZonedDateTime? = null,
            label: String? = null,
            proposal: org.openapitools.client.models.AutocompleteProposal = org.openapitools.client.models.AutocompleteProposal.defaultTestsConstructor(),
            type: org.openapitools.client.models.FavoritePlaceType = org.openapitools.client.models.FavoritePlaceType.defaultTestsConstructor()
        ) = FavoritePlace(
            serverUid = serverUid,
            creationDate = creationDate,
            label = label,
            proposal = proposal,
            type = type
        )
    }
}
