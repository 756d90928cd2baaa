package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Fields are also passed to the Error constructor; only name may be null.
 */
@Parcelize
data class AuthenticationError (

    @Json(name = "message")
    override val message: String,

    @Json(name = "name")
    override val name: String?,

    @Json(name = "code")
    override val code: String

): Parcelable, Error(message, name, code)
