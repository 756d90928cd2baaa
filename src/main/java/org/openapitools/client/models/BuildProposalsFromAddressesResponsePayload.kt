package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuildProposalsFromAddressesResponsePayload (

    @Json(name = "addresses") val addresses: kotlin.collections.List<ProposalFromAddressResponsePayload>?
) : Parcelable {

    companion object {
        /**
         * Defaults addresses to null, so a payload built without arguments has no list rather than
         * an empty one.
         */
        fun defaultTestsConstructor(
            addresses: kotlin.collections.List<ProposalFromAddressResponsePayload>? = null
        ): BuildProposalsFromAddressesResponsePayload = BuildProposalsFromAddressesResponsePayload(addresses)
    }

    /**
     * Java callers get overloads that keep this instance's values for omitted arguments.
     */
    @JvmOverloads
    fun copyGenerated(
        addresses: kotlin.collections.List<ProposalFromAddressResponsePayload>? = this.addresses
    ): BuildProposalsFromAddressesResponsePayload = BuildProposalsFromAddressesResponsePayload(addresses)
}
