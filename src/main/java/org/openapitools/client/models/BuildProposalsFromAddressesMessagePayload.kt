package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuildProposalsFromAddressesMessagePayload (

    @Json(name = "addresses")
    val addresses: kotlin.collections.List<kotlin.String>? = null
) : Parcelable {

    /**
     * Called with no argument, this gives an equal new instance that shares the same addresses
     * list, since the list is passed on uncopied.
     */
    @JvmOverloads
    fun copyGenerated(
        addresses: kotlin.collections.List<kotlin.String>? = this.addresses

    ) = BuildProposalsFromAddressesMessagePayload(addresses)

    companion object {
        fun defaultTestsConstructor(
            addresses: kotlin.collections.List<kotlin.String>? = null

        ) = BuildProposalsFromAddressesMessagePayload(addresses)
    }
}
