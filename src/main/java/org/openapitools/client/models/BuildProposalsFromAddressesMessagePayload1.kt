package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same type and payload fields as BuildProposalsFromAddressesMessage, but with no uid and
 * implementing Parcelable directly instead of extending OutgoingMessage.
 */
@Parcelize
data class BuildProposalsFromAddressesMessagePayload1 (

    @Json(name = "type")
    val type: kotlin.String? = null,

    @Json(name = "payload")
    val payload: BuildProposalsFromAddressesMessagePayload? = null
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,

        payload: BuildProposalsFromAddressesMessagePayload? = this.payload

    ) = BuildProposalsFromAddressesMessagePayload1(type, payload)

    companion object {
        // Both fields default to null here.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,

            payload: BuildProposalsFromAddressesMessagePayload? = null

        ) = BuildProposalsFromAddressesMessagePayload1(type, payload)
    }
}
