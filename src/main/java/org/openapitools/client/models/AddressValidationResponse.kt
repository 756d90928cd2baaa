package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

/**
 * A null list and an empty list are different values, so read this with a null check.
 */
@Parcelize
data class AddressValidationResponse (

    @Json(name = "proposalsFromAddresses")
    val proposalsFromAddresses: kotlin.collections.List<ProposalFromAddress>?
):Parcelable {

    @JvmOverloads
    fun copyGenerated(
        proposalsFromAddresses: kotlin.collections.List<ProposalFromAddress>? = this.proposalsFromAddresses
    ): AddressValidationResponse = AddressValidationResponse(proposalsFromAddresses)

    companion object {
        // Defaults to null, not to an empty list.
        fun defaultTestsConstructor(
            proposalsFromAddresses: kotlin.collections.List<ProposalFromAddress>? = null
        ): AddressValidationResponse = AddressValidationResponse(proposalsFromAddresses)
    }
}
