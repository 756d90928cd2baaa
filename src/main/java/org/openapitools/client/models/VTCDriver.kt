package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a driver may lack a name, either phone number or a photo URL, and
 * callers must handle each being null. Parcelable lets it travel inside a Bundle or Intent.
 */
@Parcelize
data class VTCDriver (

    @Json(name = "firstName")
    val firstName: kotlin.String?,

    @Json(name = "lastName")
    val lastName: kotlin.String?,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String?,

    @Json(name = "smsPhoneNumber")
    val smsPhoneNumber: kotlin.String?,

    @Json(name = "photoUrl")
    val photoUrl: kotlin.String?

) : Parcelable {

    /**
     * Copies this instance; omitted arguments keep the current values.
    **/
    @JvmOverloads
    fun copyGenerated(firstName: kotlin.String? = this.firstName, lastName: kotlin.String? = this.lastName, phoneNumber: kotlin.String? = this.phoneNumber, smsPhoneNumber: kotlin.String? = this.smsPhoneNumber, photoUrl: kotlin.String? = this.photoUrl) =
            VTCDriver(firstName = firstName, lastName = lastName, phoneNumber = phoneNumber, smsPhoneNumber = smsPhoneNumber, photoUrl = photoUrl)

    /**
     * Builds a driver with all fields null unless given, so a test sets only the fields it checks.
     */
    companion object {

        /**
         * This is used as a testing constructor where non-required variables are defaulted to null
        **/
        fun defaultTestsConstructor(firstName: kotlin.String? = null, lastName: kotlin.String? = null, phoneNumber: kotlin.String? = null, smsPhoneNumber: kotlin.String? = null, photoUrl: kotlin.String? = null) =
                VTCDriver(firstName = firstName, lastName = lastName, phoneNumber = phoneNumber, smsPhoneNumber = smsPhoneNumber, photoUrl = photoUrl)
    }
}
