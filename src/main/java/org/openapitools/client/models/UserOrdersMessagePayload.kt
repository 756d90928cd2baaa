package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserOrdersMessagePayload (

    @Json(name = "payload")
    val payload: UserOrdersPayload?
    
) : Parcelable {

    /**
     * Omitting the argument keeps the same payload reference rather than a copy of it.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: UserOrdersPayload? = this.payload
    ) =
        UserOrdersMessagePayload(
            payload
        )

    companion object {
        
        // Called with no argument, payload is null.
        fun defaultTestsConstructor(
            payload: UserOrdersPayload? = null
        ) =
            UserOrdersMessagePayload(
                payload

            )
        
    }
    
}
