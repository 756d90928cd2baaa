package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateLineAlertMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: LineAlert?

) : Parcelable {

    /**
     * JvmOverloads gives Java callers overloads taking only leading arguments; any argument left
     * out keeps this instance's value.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: LineAlert? = this.payload
    ): UpdateLineAlertMessagePayload = UpdateLineAlertMessagePayload(type, payload)

    companion object {
        // Every field defaults to null.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: LineAlert? = null
        ): UpdateLineAlertMessagePayload = UpdateLineAlertMessagePayload(type, payload)
    }
}
