package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is both overridden here and passed to OutgoingMessage, so the parent sees the same value.
 * Every field may be null.
 */
@Parcelize
data class BuildProposalsFromAddressesMessage (

    @Json(name = "uid")
    override val uid: kotlin.String? = null,

    @Json(name = "type")
    val type: kotlin.String? = null,

    @Json(name = "payload")
    val payload: BuildProposalsFromAddressesMessagePayload? = null
) : OutgoingMessage(uid) {

    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,

        type: kotlin.String? = this.type,

        payload: BuildProposalsFromAddressesMessagePayload? = this.payload

    ) = BuildProposalsFromAddressesMessage(uid, type, payload)

    companion object {
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,

            type: kotlin.String? = null,

            payload: BuildProposalsFromAddressesMessagePayload? = null

        ) = BuildProposalsFromAddressesMessage(uid, type, payload)
    }
}
