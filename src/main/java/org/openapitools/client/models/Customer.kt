package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize data class Customer (

    @Json(name = "email")
    val email: kotlin.String,

    @Json(name = "firstName")
    val firstName: kotlin.String,

    @Json(name = "lastName")
    val lastName: kotlin.String,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String,

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "status")
    val status: org.openapitools.client.models.PhoneValidationStatus,

    @Json(name = "addressDetails")
    val addressDetails: org.openapitools.client.models.AddressDetails?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(email: kotlin.String = this.email,
                      firstName: kotlin.String = this.firstName,
                      lastName: kotlin.String = this.lastName,
                      phoneNumber: kotlin.String = this.phoneNumber,
                      id: kotlin.String = this.id,
                      status: org.openapitools.client.models.PhoneValidationStatus = this.status,
                      addressDetails: org.openapitools.client.models.AddressDetails? = this.addressDetails
        ): Customer = Customer(email = email,firstName = firstName,lastName = lastName,phoneNumber = phoneNumber,id = id,status = status,addressDetails = addressDetails)

    companion object {
            // Each string defaults to its own field name, and addressDetails defaults to null. Two
            // no-argument calls therefore build equal instances.
            fun defaultTestsConstructor(email: kotlin.String = "email",
                                            firstName: kotlin.String = "firstName",
                                            lastName: kotlin.String = "lastName",
                                            phoneNumber: kotlin.String = "phoneNumber",
                                            id: kotlin.String = "id",
                                            status: org.openapitools.client.models.PhoneValidationStatus = org.openapitools.client.models.PhoneValidationStatus . defaultTestsConstructor(),
                                            addressDetails: org.openapitools.client.models.AddressDetails? = null
                ): Customer = Customer(email = email,firstName = firstName,lastName = lastName,phoneNumber = phoneNumber,id = id,status = status,addressDetails = addressDetails)
        }
}
