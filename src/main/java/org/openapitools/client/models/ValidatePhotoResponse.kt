package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * status and resizedPicture are required. errors may be absent, and then it is null, which callers
 * must tell apart from an empty list.
 */
@Parcelize
data class ValidatePhotoResponse (

    @Json(name = "status")
    val status: ValidateStatus,

    @Json(name = "resizedPicture")
    val resizedPicture: kotlin.String,

    @Json(name = "errors")
    val errors: kotlin.collections.List<ValidateError>?

) : Parcelable {

    /**
    * Create a [ValidatePhotoResponse]
    */
    @JvmOverloads
    fun copyGenerated(
        status: ValidateStatus = this.status,
        resizedPicture: kotlin.String = this.resizedPicture,
        errors: kotlin.collections.List<ValidateError>? = this.errors
    ) =
        ValidatePhotoResponse(
            status = status,
            resizedPicture = resizedPicture,
            errors = errors
        )

    companion object {
        // Defaults to the first ValidateStatus constant, which is OK, with no errors list, as a
        // success response would have.
        fun defaultTestsConstructor(
            status: ValidateStatus = ValidateStatus.defaultTestsConstructor(),
            resizedPicture: kotlin.String = "resizedPicture",
            errors: kotlin.collections.List<ValidateError>? = null
        ) =
            ValidatePhotoResponse(
                status = status,
                resizedPicture = resizedPicture,
                errors = errors
            )
    }
}
