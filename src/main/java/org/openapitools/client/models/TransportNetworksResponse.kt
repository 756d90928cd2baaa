package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransportNetworksResponse (

    @Json(name = "networks")
    val networks: List<Network>

): Parcelable {

    /**
     * Java callers get overloads; any omitted argument keeps this instance's current value.
     */
    @JvmOverloads
    fun copyGenerated(
        networks: List<Network> = this.networks
    ): TransportNetworksResponse = TransportNetworksResponse(networks)

    /**
     * Empty list, not null: networks is non-nullable.
     */
    companion object {
        // Builds an instance with placeholder values for tests
        fun defaultTestsConstructor(
            networks: List<Network> = emptyList()
        ): TransportNetworksResponse = TransportNetworksResponse(networks)
    }
}
