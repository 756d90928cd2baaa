package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmOverloads

/**
 * All four fields are non-null, unlike the other models here, so every value must be supplied.
 */
@Parcelize
data class AddressDetails (

    @Json(name = "address")
    val address: String,

    @Json(name = "city")
    val city: String,

    @Json(name = "country")
    val country: String,

    @Json(name = "postalCode")
    val postalCode: String
):Parcelable {

    /**
     * Omitted arguments keep this instance's values, so from Java copyGenerated("Main St") changes
     * only address.
     */
    @JvmOverloads
    fun copyGenerated(
        address: String = this.address,
        city: String = this.city,
        country: String = this.country,
        postalCode: String = this.postalCode
    ): AddressDetails = AddressDetails(address, city, country, postalCode)

    companion object {
        // Each field defaults to its own name as a placeholder.
        fun defaultTestsConstructor(
            address: String = "address",
            city: String = "city",
            country: String = "country",
            postalCode: String = "postalCode"
        ): AddressDetails = AddressDetails(address, city, country, postalCode)
    }
}
