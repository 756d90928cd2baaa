package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthenticationRequest (

    @Json(name = "login")
    val login: kotlin.String?,

    @Json(name = "password")
    val password: kotlin.String,

    @Json(name = "anonymousUser")
    val anonymousUser: kotlin.Boolean,

    @Json(name = "deviceType")
    val deviceType: kotlin.String?,

    @Json(name = "deviceIdentifier")
    val deviceIdentifier: kotlin.String?,

    @Json(name = "devicePlatform")
    val devicePlatform: kotlin.String
): Parcelable {

    // Copy with Java-friendly overloads; omitted arguments keep the current values.
    @JvmOverloads
    fun copyGenerated(
        login: kotlin.String? = this.login,
        password: kotlin.String = this.password,
        anonymousUser: kotlin.Boolean = this.anonymousUser,
        deviceType: kotlin.String? = this.deviceType,
        deviceIdentifier: kotlin.String? = this.deviceIdentifier,
        devicePlatform: kotlin.String = this.devicePlatform
    ): AuthenticationRequest =
        AuthenticationRequest(login, password, anonymousUser, deviceType, deviceIdentifier, devicePlatform)

    /**
     * password and devicePlatform cannot be null, so they get fixed placeholder strings.
     * anonymousUser defaults to false, and the three nullable fields default to null.
     */
    companion object {
        // Builds an instance with placeholder defaults for tests.
        fun defaultTestsConstructor(
            login: kotlin.String? = null,
            password: kotlin.String = "password",
            anonymousUser: kotlin.Boolean = false,
            deviceType: kotlin.String? = null,
            deviceIdentifier: kotlin.String? = null,
            devicePlatform: kotlin.String = "devicePlatform"
        ): AuthenticationRequest =
            AuthenticationRequest(login, password, anonymousUser, deviceType, deviceIdentifier, devicePlatform)
    }
}
