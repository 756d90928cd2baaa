package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The four strings are non-null and must always be given. Only addressDetails may be null.
 */
@Parcelize
data class UpdateCustomerRequest (
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "addressDetails") val addressDetails: AddressDetails?
) : Parcelable {

    /**
     * Five defaulted parameters give Java six overloads, taking zero to five leading arguments.
     * Omitted ones keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        email: String = this.email,
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        phoneNumber: String = this.phoneNumber,
        addressDetails: AddressDetails? = this.addressDetails,
    ): UpdateCustomerRequest {
        return UpdateCustomerRequest(
            email = email,
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            addressDetails = addressDetails,
        )
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            email: String = "email",
            firstName: String = "firstName",
            lastName: String = "lastName",
            phoneNumber: String = "phoneNumber",
            addressDetails: AddressDetails? = null,
        ): UpdateCustomerRequest {
            return UpdateCustomerRequest(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phoneNumber,
                addressDetails = addressDetails,
            )
        }
    }
}
