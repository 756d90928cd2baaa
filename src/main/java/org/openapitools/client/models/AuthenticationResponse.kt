package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both token and secret are nullable, so callers must handle a response that carries neither.
 */
@Parcelize
data class AuthenticationResponse (

    @Json(name = "token")
    val token: kotlin.String?,

    @Json(name = "secret")
    val secret: kotlin.String?
): Parcelable {

    // Copy with Java-friendly overloads; omitted arguments keep the current values.
    @JvmOverloads
    fun copyGenerated(
        token: kotlin.String? = this.token,
        secret: kotlin.String? = this.secret
    ): AuthenticationResponse = AuthenticationResponse(token, secret)

    /**
     * Both defaults are null, matching the nullable fields.
     */
    companion object {
        // Builds an instance with placeholder defaults for tests.
        fun defaultTestsConstructor(
            token: kotlin.String? = null,
            secret: kotlin.String? = null
        ): AuthenticationResponse = AuthenticationResponse(token, secret)
    }
}
