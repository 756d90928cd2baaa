package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserDisconnectPayload (
    @Json(name = "deviceIdentifier")
    val deviceIdentifier: kotlin.String
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        deviceIdentifier: kotlin.String = this.deviceIdentifier
    ): UserDisconnectPayload = UserDisconnectPayload(deviceIdentifier)

    companion object {
        // The identifier is non-null here, unlike the wrapper's fields, so tests get a fixed
        // placeholder string instead of null.
        fun defaultTestsConstructor(
            deviceIdentifier: kotlin.String = "deviceIdentifier"
        ): UserDisconnectPayload = UserDisconnectPayload(deviceIdentifier)
    }
}
