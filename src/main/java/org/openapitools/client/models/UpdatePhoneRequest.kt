package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdatePhoneRequest(

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String?

) : Parcelable {

    /**
     * Calling this with no argument yields an equal copy.
     */
    @JvmOverloads
    fun copyGenerated(
        phoneNumber: kotlin.String? = this.phoneNumber
    ): UpdatePhoneRequest = UpdatePhoneRequest(phoneNumber)

    companion object {
        // Builds a request whose phone number is null unless one is passed.
        fun defaultTestsConstructor(
            phoneNumber: kotlin.String? = null
        ): UpdatePhoneRequest = UpdatePhoneRequest(phoneNumber)
    }
}
