package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The single payload field is nullable, so an absent payload is a valid state that readers must
 * handle.
 */
@Parcelize
data class UserTEROrdersMessagePayload (

    @Json(name = "payload")
    val payload: UserTEROrdersPayload?

) : Parcelable
{

    // Copy with an optional override; overloads are emitted for Java callers.
    @JvmOverloads
    fun copyGenerated(
        payload: UserTEROrdersPayload? = this.payload
    ): UserTEROrdersMessagePayload = UserTEROrdersMessagePayload(payload)

    companion object {
        // Test factory whose only field, payload, defaults to null.
        fun defaultTestsConstructor(
            payload: UserTEROrdersPayload? = null
        ): UserTEROrdersMessagePayload = UserTEROrdersMessagePayload(payload)
    }
}
