package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize serialises every primary-constructor property, so a field added here is parcelled with
 * no extra code. Each Json name must match the wire key exactly, or Moshi leaves that field unset.
 */
@Parcelize
data class ContextTAC (

    @Json(name = "tokenId")
    val tokenId: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "reference")
    val reference: String,

    @Json(name = "tacReference")
    val tacReference: String?,

    @Json(name = "name")
    val name: String,

    @Json(name = "origin")
    val origin: Location,

    @Json(name = "destination")
    val destination: Location,

    @Json(name = "trainProposals")
    val trainProposals: List<Proposal>,

    @Json(name = "hasG30Eligibility")
    val hasG30Eligibility: Boolean,

    @Json(name = "g30URL")
    val g30URL: String?,

    @Json(name = "trainNumber")
    val trainNumber: String?
) : Parcelable
{
    // With JvmOverloads, Java callers can leave out trailing arguments only, so reordering these
    // parameters changes which Java overloads exist.
    @JvmOverloads
    fun copyGenerated(
        tokenId: String = this.tokenId,
        status: String = this.status,
        reference: String = this.reference,
        tacReference: String? = this.tacReference,
        name: String = this.name,
        origin: Location = this.origin,
        destination: Location = this.destination,
        trainProposals: List<Proposal> = this.trainProposals,
        hasG30Eligibility: Boolean = this.hasG30Eligibility,
        g30URL: String? = this.g30URL,
        trainNumber: String? = this.trainNumber
    )
            = ContextTAC(tokenId, status, reference, tacReference, name, origin, destination, trainProposals, hasG30Eligibility, g30URL, trainNumber)

    companion object {
        // Each non-null String defaults to its own field name, nullable fields to null, the
        // proposal list to empty and the flag to false. Tests override only the fields they check.
        fun defaultTestsConstructor(
            tokenId: String = "tokenId",
            status: String = "status",
            reference: String = "reference",
            tacReference: String? = null,
            name: String = "name",
            origin: Location = Location.defaultTestsConstructor(),
            destination: Location = Location.defaultTestsConstructor(),
            trainProposals: List<Proposal> = emptyList(),
            hasG30Eligibility: Boolean = false,
            g30URL: String? = null,
            trainNumber: String? = null
        )
                = ContextTAC(tokenId, status, reference, tacReference, name, origin, destination, trainProposals, hasG30Eligibility, g30URL, trainNumber)
    }
}
