package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * uid is passed to OutgoingMessage as well as held here.
 */
@Parcelize
data class AuthenticationMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: AuthenticationPayload?

): Parcelable, OutgoingMessage(uid) {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: AuthenticationPayload? = this.payload
    ): AuthenticationMessage = AuthenticationMessage(uid, type, payload)

    companion object {
        // Every field defaults to null, so a test sets only the fields it checks.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: AuthenticationPayload? = null
        ): AuthenticationMessage = AuthenticationMessage(uid, type, payload)
    }
}
