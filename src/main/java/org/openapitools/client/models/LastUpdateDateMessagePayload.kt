package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize data class LastUpdateDateMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: LastUpdateDatePayload?

) : Parcelable {

    /**
     * JvmOverloads gives Java callers shorter overloads; any omitted trailing argument keeps this
     * instance's value.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: LastUpdateDatePayload? = this.payload
    ): LastUpdateDateMessagePayload = LastUpdateDateMessagePayload(type, payload)

    companion object {
        // Both fields default to null, so a bare call builds an empty message.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: LastUpdateDatePayload? = null
        ): LastUpdateDateMessagePayload = LastUpdateDateMessagePayload(type, payload)
    }
}
