package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthenticationPayload (

    @Json(name = "token")
    val token: kotlin.String?,

    @Json(name = "realm")
    val realm: kotlin.String?,

    @Json(name = "ts")
    val ts: kotlin.String?,

    @Json(name = "nonce")
    val nonce: kotlin.String?,

    @Json(name = "mac")
    val mac: kotlin.String?,

    @Json(name = "scheme")
    val scheme: kotlin.String?
): Parcelable {

    // Copy with Java-friendly overloads; omitted arguments keep the current values.
    @JvmOverloads
    fun copyGenerated(
        token: kotlin.String? = this.token,
        realm: kotlin.String? = this.realm,
        ts: kotlin.String? = this.ts,
        nonce: kotlin.String? = this.nonce,
        mac: kotlin.String? = this.mac,
        scheme: kotlin.String? = this.scheme
    ): AuthenticationPayload = AuthenticationPayload(token, realm, ts, nonce, mac, scheme)

    /**
     * Every default is null, so a call with no arguments gives a payload with all six fields null.
     */
    companion object {
        // Builds an instance with placeholder defaults for tests.
        fun defaultTestsConstructor(
            token: kotlin.String? = null,
            realm: kotlin.String? = null,
            ts: kotlin.String? = null,
            nonce: kotlin.String? = null,
            mac: kotlin.String? = null,
            scheme: kotlin.String? = null
        ): AuthenticationPayload = AuthenticationPayload(token, realm, ts, nonce, mac, scheme)
    }
}
