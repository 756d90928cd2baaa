package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * qrCode is nullable. Moshi omits null properties when writing unless serializeNulls is enabled,
 * so the request body may lack the key.
 */
@Parcelize
data class ValidateTicketRequest (

    @Json(name = "qrCode")
    val qrCode: kotlin.String?

) : Parcelable {

    /**
    * Create a [ValidateTicketRequest]
    */
    @JvmOverloads
    fun copyGenerated(
        qrCode: kotlin.String? = this.qrCode
    ) =
        ValidateTicketRequest(
            qrCode = qrCode
        )

    companion object {
        fun defaultTestsConstructor(
            qrCode: kotlin.String? = null
        ) =
            ValidateTicketRequest(
                qrCode = qrCode
            )
    }
}
