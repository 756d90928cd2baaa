package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize

data class Payment3dSecure (
    @Json(name = "status")
    val status: Payment3dSecureStatus?,
    @Json(name = "challengeUrl")
    val challengeUrl: kotlin.String?
) : Parcelable {
    companion object {
        /**
         * Both fields are nullable, so a call with no arguments gives an instance with status and
         * challengeUrl both null.
         */
        fun defaultTestsConstructor(
        status: Payment3dSecureStatus? = null,
        challengeUrl: kotlin.String? = null
        ) : Payment3dSecure {
            return Payment3dSecure(
                status = status,
                challengeUrl = challengeUrl
            )
        }
    }
    /**
     * Omitted arguments keep this instance's values, and Java callers get overloads without the
     * trailing parameters.
     */
    @JvmOverloads
    fun copyGenerated(
        status: Payment3dSecureStatus? = this.status,
        challengeUrl: kotlin.String? = this.challengeUrl
        ) : Payment3dSecure {
            return Payment3dSecure(
                status = status,
                challengeUrl = challengeUrl
            )
        }

}
