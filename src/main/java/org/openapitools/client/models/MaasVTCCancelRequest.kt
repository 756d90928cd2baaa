package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the Parcelable code from the constructor fields.
 */
@Parcelize
data class MaasVTCCancelRequest (

    @Json(name = "type")
    val type: kotlin.String,

    @Json(name = "comment")
    val comment: kotlin.String?,

    @Json(name = "reason")
    val reason: MaasVTCCancelReason

) : Parcelable {

    /**
     * comment defaults to null because it is the only nullable field; type and reason always need
     * values.
     */
    companion object {
        /**
         * Creates a MaasVTCCancelRequest with default field values.
         * @return MaasVTCCancelRequest
         */
        fun defaultTestsConstructor(type: kotlin.String = "type", comment: kotlin.String? = null, reason: MaasVTCCancelReason = MaasVTCCancelReason.defaultTestsConstructor() ): MaasVTCCancelRequest {
            return MaasVTCCancelRequest(type, comment, reason)
        }
    }
}
