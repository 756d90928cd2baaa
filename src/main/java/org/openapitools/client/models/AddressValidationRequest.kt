package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

/**
 * A null addresses value differs from an empty list.
 */
@Parcelize
data class AddressValidationRequest (

    @Json(name = "addresses")
    val addresses: kotlin.collections.List<kotlin.String>?
):Parcelable {

    @JvmOverloads
    fun copyGenerated(
        addresses: kotlin.collections.List<kotlin.String>? = this.addresses
    ): AddressValidationRequest = AddressValidationRequest(addresses)

    companion object {
        // Defaults to null, so test instances carry no list at all.
        fun defaultTestsConstructor(
            addresses: kotlin.collections.List<kotlin.String>? = null
        ): AddressValidationRequest = AddressValidationRequest(addresses)
    }
}
