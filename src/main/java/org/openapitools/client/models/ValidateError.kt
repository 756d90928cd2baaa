package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Both fields are non-null, so Moshi rejects a payload that lacks "code" or "message".
 */
@Parcelize
data class ValidateError (

    @Json(name = "code")
    val code: ValidateErrorCode,

    @Json(name = "message")
    val message: kotlin.String

) : Parcelable {

    /**
    * Create a [ValidateError]
    */
    @JvmOverloads
    fun copyGenerated(
        code: ValidateErrorCode = this.code,
        message: kotlin.String = this.message
    ) =
        ValidateError(
            code = code,
            message = message
        )

    companion object {
        // The default code is the first ValidateErrorCode constant, so it changes if those
        // constants are reordered.
        fun defaultTestsConstructor(
            code: ValidateErrorCode = ValidateErrorCode.defaultTestsConstructor(),
            message: kotlin.String = "message"
        ) =
            ValidateError(
                code = code,
                message = message
            )
    }
}
