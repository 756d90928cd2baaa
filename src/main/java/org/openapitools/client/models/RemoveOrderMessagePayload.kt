package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveOrderMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: OrderPayload?

) : Parcelable {
    /**
     * Omitted arguments keep current values, so copyGenerated(payload = p) changes only payload.
     */
    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type,
                      payload: OrderPayload? = this.payload) : RemoveOrderMessagePayload {
        return RemoveOrderMessagePayload(type = type, payload = payload)
    }

    companion object {
        /**
         * A no-argument call gives type and payload both null.
         */
        fun defaultTestsConstructor(type: kotlin.String? = null,
                                    payload: OrderPayload? = null) : RemoveOrderMessagePayload {
            return RemoveOrderMessagePayload(type = type, payload = payload)
        }
    }
}
