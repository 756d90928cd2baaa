package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotFound (

    @Json(name = "code")
    val code: kotlin.String

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        code: kotlin.String = this.code
    ): NotFound = NotFound(code)

    companion object {
        // code is non-null, so tests get the placeholder "code" instead of null.
        fun defaultTestsConstructor(
            code: kotlin.String = "code"
        ): NotFound = NotFound(code)
    }
}
