package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProposalFromAddress (
    /* address */
    @Json(name = "address")
    val address: kotlin.String,
    @Json(name = "firstProposal")
    val firstProposal: AutocompleteProposal,
    @Json(name = "isUniqueProposal")
    val isUniqueProposal: kotlin.Boolean
) : Parcelable {

    /**
    * Create a copy of this ProposalFromAddress, replacing only the given fields
    */
    @JvmOverloads
    fun copyGenerated(
        address: kotlin.String = this.address,
        firstProposal: AutocompleteProposal = this.firstProposal,
        isUniqueProposal: kotlin.Boolean = this.isUniqueProposal
    ): ProposalFromAddress = ProposalFromAddress(
        address = address,
        firstProposal = firstProposal,
        isUniqueProposal = isUniqueProposal
    )

    /**
     * Apart from firstProposal, these defaults are fixed values, and isUniqueProposal starts
     * false.
     */
    companion object {
        /**
        * Create an instance of ProposalFromAddress with default parameters
        */
        fun defaultTestsConstructor(
            /* address */
            address: kotlin.String = "address", 
            firstProposal: AutocompleteProposal = AutocompleteProposal.defaultTestsConstructor(), 
            isUniqueProposal: kotlin.Boolean = false
        ) = ProposalFromAddress(
            address = address,
            firstProposal = firstProposal,
            isUniqueProposal = isUniqueProposal
        )
    }
}
