package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Moshi maps encryptedUserId to the JSON key of the same name, and the value is required.
 */
@Parcelize

data class EncryptedIdResponse (

    @Json(name = "encryptedUserId")
    val encryptedUserId: String

) : Parcelable

{
    // @JvmOverloads gives Java callers overloads that keep any omitted field.
    @JvmOverloads
    fun copyGenerated(
        encryptedUserId: String = this.encryptedUserId
    ): EncryptedIdResponse = EncryptedIdResponse(encryptedUserId)

    companion object {
        fun defaultTestsConstructor(
            encryptedUserId: String = "encryptedUserId"
        ): EncryptedIdResponse = EncryptedIdResponse(encryptedUserId)
    }
}
