package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProposalFromAddressResponsePayload (

    @Json(name = "address")
    val address: kotlin.String,

    @Json(name = "isUniqueProposal")
    val isUniqueProposal: kotlin.Boolean

) : Parcelable
{

// @JvmOverloads lets Java omit only trailing arguments: copyGenerated(address) keeps
// isUniqueProposal, but isUniqueProposal alone cannot be replaced.
@JvmOverloads
fun copyGenerated(
    address: kotlin.String = this.address,
    isUniqueProposal: kotlin.Boolean = this.isUniqueProposal
) = ProposalFromAddressResponsePayload(
    address,
    isUniqueProposal
)

companion object
{
    // Test fixture with placeholder values; isUniqueProposal defaults to false.
    fun defaultTestsConstructor(
        address: kotlin.String = "address",
        isUniqueProposal: kotlin.Boolean = false
    ) = ProposalFromAddressResponsePayload(
        address,
        isUniqueProposal
    )

}
}
