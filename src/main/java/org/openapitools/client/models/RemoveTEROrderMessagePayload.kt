package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveTEROrderMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: TEROrderPayload?

) : Parcelable {
    /**
     * Omitted arguments keep current values, so copyGenerated(type = t) changes only type.
     */
    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type,
                      payload: TEROrderPayload? = this.payload) : RemoveTEROrderMessagePayload {
        return RemoveTEROrderMessagePayload(type = type, payload = payload)
    }

    companion object {
        /**
         * A no-argument call leaves both fields null.
         */
        fun defaultTestsConstructor(type: kotlin.String? = null,
                                    payload: TEROrderPayload? = null) : RemoveTEROrderMessagePayload {
            return RemoveTEROrderMessagePayload(type = type, payload = payload)
        }
    }
}
