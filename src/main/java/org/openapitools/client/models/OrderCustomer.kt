package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so callers must treat first name, last name and email as possibly
 * absent.
 */
@Parcelize data class OrderCustomer (

    @Json(name = "firstName")
    val firstName: kotlin.String?,

    @Json(name = "lastName")
    val lastName: kotlin.String?,

    @Json(name = "email")
    val email: kotlin.String?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        firstName: kotlin.String? = this.firstName,
        lastName: kotlin.String? = this.lastName,
        email: kotlin.String? = this.email
    ): OrderCustomer = OrderCustomer(firstName, lastName, email)

    companion object {
        // Builds an instance with default values for tests
        fun defaultTestsConstructor(
            firstName: kotlin.String? = null,
            lastName: kotlin.String? = null,
            email: kotlin.String? = null
        ): OrderCustomer = OrderCustomer(firstName, lastName, email)
    }
}
