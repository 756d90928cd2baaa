package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * As an open class, not a data class, it has no generated copy or equals, so copyGenerated
 * provides the copy.
 */
@Parcelize

open class Error (

    @Json(name = "message")
    open val message: String,

    @Json(name = "name")
    open val name: String?,

    @Json(name = "code")
    open val code: String

) : Parcelable

{
    @JvmOverloads
    fun copyGenerated(
        message: String = this.message,
        name: String? = this.name,
        code: String = this.code
    ): Error = Error(message, name, code)

    companion object {
        // Only name defaults to null, because message and code are non-null.
        fun defaultTestsConstructor(
            message: String = "message",
            name: String? = null,
            code: String = "code"
        ): Error = Error(message, name, code)
    }
}
